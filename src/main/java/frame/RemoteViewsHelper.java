/*
 * Sets a notification builder's custom content view from the given RemoteViews.
 */
package frame;

import android.app.Notification;
import android.widget.RemoteViews;

public final class RemoteViewsHelper {
	public static void applyContentView(Notification.Builder builder, RemoteViews views) {
		builder.setCustomContentView(views);
	}
}
