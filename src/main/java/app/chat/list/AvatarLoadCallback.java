/*
 * Reports the outcome of loading one user's avatar image through ImageLoader's callback. On
 * failure it always writes an info log line with the user id, URL and error message, and sends an
 * analytics event only when both the uid and the URL are non-empty. On success, under the same two
 * conditions, it hands the uid and URL to the grid adapter's cacheWallImage and logs a
 * KeyValueExtraRecord through Reporter. Both callbacks read only the three final fields captured
 * when the load was started.
 */
package app.chat.list;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import activity.DebugLogger;
import app.upload.ImageLoader;
import app.ui4.AppLogs;

import com.bumptech.glide.load.engine.GlideException;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import app.log.Reporter;
import app.call.model.KeyValueExtraRecord;

import unnamed.ModArithmetic;

/**
 * One instance is bound to a single load, so the user and URL reported always match the request
 * that produced the callback.
 */
public final class AvatarLoadCallback implements ImageLoader.LoadCallback {
    public final UserInfo user;
    public final String avatarUrl;
    /**
     * Despite its name this is the grid adapter; only onSuccess uses it.
     */
    public final UserGridAdapter onLoadCallback;

    public AvatarLoadCallback(UserInfo user, String avatarUrl, UserGridAdapter adapter) {
        this.user = user;
        this.avatarUrl = avatarUrl;
        this.onLoadCallback = adapter;
    }

    @Override
    public void onError(GlideException e, Object obj) {
        // The tag and each fixed piece of the log text come from StringTable, and the line is
        // assembled as label plus uid, label plus URL, then label plus message.
        String tag = StringTable.decodeText("KocigYcnnCfcrvgt");
        StringBuilder logLine = new StringBuilder().append(StringTable.decodeText("nqcfKocigYcnnHckn wkf<")).append(this.user.getUid()).append(StringTable.decodeText(". rke<"));
        String url = this.avatarUrl;
        DebugLogger.appendWithLabel(logLine, url, ". gttqt<");
        // A null exception gives a null message, which StringBuilder.append writes as the text
        // "null".
        String message = e != null ? e.getMessage() : null;
        AppLogs.AppLog.logInfo(tag, logLine.append(message).toString());
        // getUid() is dereferenced before the URL check. Only loads with a non-empty uid and a
        // non-null, non-empty URL are reported, so blank entries are just logged.
        if (this.user.getUid().length() > 0) {
            String eventUrl = this.avatarUrl;
            if (eventUrl != null && eventUrl.length() > 0) {
                EventReporter2 event = new EventReporter2(StringTable.decodeText("rkeaycnnarkeahckn"));
                event.putParam(StringTable.decodeText("oui"), e != null ? e.getMessage() : null);
                event.putParam(StringTable.decodeText("rkeawtn"), this.avatarUrl);
                event.putParam(StringTable.decodeText("vctigvawkf"), this.user.getUid());
                EventReporter2.sendDefault(event, false, 3);
            }
        }
    }

    @Override
    public void onSuccess() {
        if (this.user.getUid().length() > 0) {
            String url = this.avatarUrl;
            if (url != null && url.length() > 0) {
                String uid = this.user.getUid();
                String cachedUrl = this.avatarUrl;
                // Caching happens only under the same uid and URL checks that guard the failure
                // event, before the record is logged.
                this.onLoadCallback.cacheWallImage(uid, cachedUrl, true);
                Reporter instance = Reporter.INSTANCE;
                String recordUid = this.user.getUid();
                // Builds a 5-character label for the record. Characters outside 33..127 are copied
                // unchanged.
                char[] chars = new char[5];
                // Shift printable characters back within the 33..126 range
                for (int index = 0; index < 5; index++) {
                    int charAt = "kocig".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModArithmetic.sumMod(charAt, -33, -2, 94);
                        // If sumMod returns a negative value, adding 94 brings it back into 0..93,
                        // so adding 33 afterwards gives a printable character.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                // The record carries the uid, the URL that was cached and the label built above.
                KeyValueExtraRecord record = new KeyValueExtraRecord(recordUid, cachedUrl, new String(chars));
                Reporter.log(record);
            }
        }
    }
}
