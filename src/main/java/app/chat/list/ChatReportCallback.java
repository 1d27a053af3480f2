/*
 * Listens for the result of an image load for one peer and reports it. On success, when both peer
 * id and name are non-empty, it marks the entry in the owning LiveWallUserAdapter's cache with the
 * given tag and a true flag. It then logs a key-value record whose third field is built from a
 * fixed four-character string run through a character shift. On failure it first writes a log line
 * with the id, name and exception message. Then, again only for a non-empty id and name, it sends
 * a call-action event.
 */
package app.chat.list;

import app.ui4.Logger;
import com.bumptech.glide.load.engine.GlideException;

import app.upload.ImageLoader;
import app.log.Reporter;
import app.ui4.AppLogs;
import app.util.AppUtils;
import app.crypto.StringTable;
import activity.MiscUtils;
import app.call.model.KeyValueExtraRecord;
import unnamed.ImageCaptureHelper;

public final class ChatReportCallback implements ImageLoader.Listener {
    public final String peerId;
    public final String peerName;
    public final LiveWallUserAdapter chatSender;
    public final String tag;

    public ChatReportCallback(String peerId, String peerName, LiveWallUserAdapter chatSender, String tag) {

        this.peerId = peerId;
        this.peerName = peerName;
        this.chatSender = chatSender;
        this.tag = tag;
    }

    @Override
    public void onSuccess() {
        String id = this.peerId;
        // Both checks gate the cache write and the report, so a null or empty id or name makes a
        // successful load do nothing.
        if (id != null && id.length() != 0) {
            String name = this.peerName;
            if (name != null && name.length() != 0) {
                this.chatSender.cacheFlag(id, name, this.tag, true);
                char[] chars = new char[4];
                for (int index = 0; index < 4; index++) {
                    int c = "icog".charAt(index);
                    // Only characters from 33 to 127 are shifted, inside a 94-wide window that
                    // starts at 33; any other character is copied unchanged.
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                        // A negative offset is wrapped by adding 94, so rebasing by 33 keeps the
                        // result within 33 to 126.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                Reporter.log(new KeyValueExtraRecord(id, name, new String(chars)));
            }
        }
    }

    @Override
    public void onFailure(GlideException exception, Object o) {
        Logger.LogTag cacheKey = LiveWallUserAdapter.Companion.getLogger();
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.decodeText("nqcfKocigYcnnHckn wkf<"));
        format.LogBuilder.appendWithSuffix(builder, this.peerId, ". rke<");
        format.LogBuilder.appendWithSuffix(builder, this.peerName, ". gttqt<");
        // For a null exception, StringBuilder.append of a null String writes the text "null" into
        // the message.
        Logger.TagLogger.log(cacheKey, builder.append(exception != null ? exception.getMessage() : null).append(StringTable.decodeText(". ")).toString());
        String id = this.peerId;
        // The log line above is written before these checks, so a failure is logged even for an
        // empty id or name; only the event is skipped.
        if (id == null || id.length() == 0) {
            return;
        }

        String name = this.peerName;
        if (name == null || name.length() == 0) {
            return;
        }

        AppUtils.logCallActionEvent(StringTable.decodeText("rke nqcf hckn"), this.peerId, this.peerName, null, null, null, null, null, 504);
    }
}
