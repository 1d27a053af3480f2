/*
 * Thin wrappers that pass platform calls straight through, with their flag values given as raw
 * ints.
 */
package frame;

import android.app.Notification;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CompatUtils {
	public static void setBigContentView(Notification.Builder builder, RemoteViews views) {
		builder.setCustomBigContentView(views);
	}

	public static Spliterator toSpliterator(Collection collection) {
		return Spliterators.spliterator(collection, 1296);
	}

	public static Spanned fromHtml(String html) {
		return Html.fromHtml(html, 63);
	}

	public static void readInto(SeekableByteChannel channel, ByteBuffer buf) throws IOException {
		// Makes a single read of at most buf.remaining() bytes. The returned count, -1 at end of
		// channel, is dropped, so progress shows only in the buffer's position.
		channel.read(buf);
	}
}
