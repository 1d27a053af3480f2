/*
 * Builds and parses the attachment sent when a call ends, carrying a call duration and an optional
 * extension text. toPayload writes the duration under a key produced by
 * StringTable.MediaHelper.decodeText. It adds the extension only when the extension is non-empty.
 * fromPayload reads both values back, rebuilding each key inline by rotating characters through
 * CharCodec.shift. getSummary wraps a localized resource string in square brackets.
 */
package app.message2;

import activity.StringHelper;
import app.core2.App;
import app.params.ParamMap;
import app.text.CharCodec;

import com.meldedor.videocall.R;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import app.crypto.StringTable;
import activity.DebugLogger;

public final class CallEndMessage extends BaseAttachment {
    public static final String KEY_DURATION = "duration";
    public static final String KEY_EXT = "ext";
    public static final String KEY_STATE = "state_local";
    public static final Companion Companion = new Companion();
    /**
     * Starts at 0, and fromPayload resets it to 0 when handed a null map.
     */
    private int callDuration;
    /**
     * When this is null or zero-length, toPayload writes no entry for it.
     */
    private String extMessage;

    public CallEndMessage() {
        super(1);
    }

    @Override
    public String getSummary() {
        // Joins "[", the resource text and ']' through StringHelper.concatWithChar, so a resource
        // text X becomes [X].
        return StringHelper.concatWithChar("[", App.Provider.getInstance().getString(R.string.hjk), ']');
    }

    @Override
    public ParamMap toPayload() {
        ParamMap map = new ParamMap();
        map.put(StringTable.MediaHelper.decodeText("fwtcvkqp"), this.callDuration);
        String str = this.extMessage;
        // Null and empty text are both skipped, so an empty extension never reaches the payload.
        if (!(str == null || str.length() == 0)) {
            map.put(StringTable.MediaHelper.decodeText("gzv"), this.extMessage);
        }
        return map;
    }

    @Override
    public void fromPayload(ParamMap map) {
        int duration;
        // A null map sets duration to 0 and later ext to null instead of failing.
        if (map != null) {
            // Rotates printable ASCII characters to decode the key
            char[] chars = new char[8];
            for (int index = 0; index < 8; index++) {
                int ch = "fwtcvkqp".charAt(index);
                // Only characters from 33 to 127 inclusive are shifted; anything else, such as a
                // space, is copied unchanged.
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharCodec.shift(ch, -33, -2, 94);
                    // A negative result from CharCodec.shift is wrapped by adding 94 once, then 33
                    // is added back, so a shifted character never falls below 33.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            duration = map.getInt(new String(chars));
        } else {
            duration = 0;
        }
        this.callDuration = duration;
        if (map != null) {
            char[] chars = new char[11];
            for (int index = 0; index < 11; index++) {
                int ch = "uvcvganqecn".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharCodec.shift(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            map.getInt(new String(chars));
        } else {
            NotificationType.NetCallBill.getValue();
        }
        String ext;
        if (map != null) {
            char[] chars = new char[3];
            for (int index = 0; index < 3; index++) {
                int ch = "gzv".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharCodec.shift(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            ext = map.getString(new String(chars));
        } else {
            ext = null;
        }
        // A key absent from the map leaves extMessage as whatever getString returns for it.
        this.extMessage = ext;
    }

    public static final class Companion {
    }
}
