/*
 * Listens for the result of an image load for one peer in a LiveWallAdapter. On success, when both
 * peer id and name are non-empty, it marks the cache entry for that id, name and tag as true. It
 * then logs a key-value record whose third field comes from a fixed shifted string. On failure it
 * writes a debug line with the id, name and exception message. For a non-empty id and name it then
 * sends a call-action event that includes the adapter's compact mode as text.
 */
package app.chat.list;

import com.bumptech.glide.load.engine.GlideException;

import app.upload.ImageLoader;
import app.log.Reporter;
import app.ui4.AppLog;
import app.util.AppUtils;
import app.crypto.StringTable;
import format.LogBuilder;
import app.call.model.KeyValueExtraRecord;
import unnamed.ImageCaptureHelper;

public final class SessionReportCallback implements ImageLoader.Listener {
    public final String peerId;
    public final String peerName;
    public final LiveWallAdapter session;
    public final String tag;

    public SessionReportCallback(String peerId, String peerName, LiveWallAdapter session, String tag) {
        this.peerId = peerId;
        this.peerName = peerName;
        this.session = session;
        this.tag = tag;
    }

    @Override
    public void onSuccess() {
        String id = this.peerId;
        // A null or empty id or name makes success a no-op: no cache write and no record.
        if (id != null && id.length() != 0) {
            String name = this.peerName;
            if (name != null && name.length() != 0) {
                this.session.cacheFlag(id, name, this.tag, true);
                char[] chars = new char[4];
                for (int index = 0; index < 4; index++) {
                    int c = "nkxg".charAt(index);
                    // Characters from 33 to 127 are shifted inside a 94-wide window starting at
                    // 33; other characters pass through unchanged.
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.offsetMod(c, -33, -2, 94);
                        // Adding 94 to a negative offset keeps the rebased character within 33 to
                        // 126.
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
        String logTag = StringTable.decodeText("zju/NkxgYcnnCfcrvgt");
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.decodeText("nqcfKocigYcnnHckn wkf<"));
        LogBuilder.appendWithSuffix(builder, this.peerId, ". rke<");
        LogBuilder.appendWithSuffix(builder, this.peerName, ". gttqt<");
        AppLog.logDebug(logTag, builder.append(exception != null ? exception.getMessage() : null).append(StringTable.decodeText(". ")).toString());
        String id = this.peerId;
        // The debug line above is written before these checks, so only the event depends on a
        // non-empty id and name.
        if (id == null || id.length() == 0) {
            return;
        }
        String name = this.peerName;
        if (name == null || name.length() == 0) {
            return;
        }
        // getCompactMode is read when the failure is reported, not when the callback was created.
        AppUtils.logCallActionEvent(StringTable.decodeText("rkeanqcfahckn"), this.peerId, this.peerName, String.valueOf(this.session.getCompactMode()), null, null, null, null, 496);
    }
}
