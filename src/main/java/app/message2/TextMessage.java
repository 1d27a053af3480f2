/*
 * Carries a text message body plus an optional translated version, and moves both to and from a
 * ParamMap under one encoded key each. getSummary prefers the original content and falls back when
 * that is empty.
 */
package app.message2;

import app.crypto.MediaHelper;
import app.params.ParamMap;
import util.CommonUtils;

public final class TextMessage extends BaseAttachment {
    public static final Companion Companion = new Companion();
    private static final String KEY_MESSAGE = "content";
    private static final String KEY_TRANSLATE_MESSAGE = "translate";
    private String content = null;
    private String translate = null;

    public static final class Companion {
    }

    /**
     * Non-empty content is returned unchanged. A null or empty content returns the translation
     * when one is present.
     */
    @Override
    public String getSummary() {
        CharSequence text = this.content;
        if (text == null || text.length() == 0) {
            String translation = this.translate;
            if (translation != null) {
                return translation;
            }
            // Shift each printable ASCII character back into the fallback text
            char[] chars = new char[0];
            for (int index = 0; index < 0; index++) {
                int code = "".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CommonUtils.sumMod(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            return new String(chars);
        }
        return this.content;
    }

    @Override
    public ParamMap toPayload() {
        ParamMap payload = new ParamMap();
        payload.put(MediaHelper.decodeText("eqpvgpv"), this.content);
        payload.put(MediaHelper.decodeText("vtcpuncvg"), this.translate);
        return payload;
    }

    /**
     * Unlike CallMessage, this method has no null check, so the payload must be non-null. Both
     * fields are replaced by whatever the payload yields for their keys.
     */
    @Override
    public void fromPayload(ParamMap payload) {
        this.content = payload.getString(MediaHelper.decodeText("eqpvgpv"));
        this.translate = payload.getString(MediaHelper.decodeText("vtcpuncvg"));
    }

    public TextMessage() {
        // Passes 2 to the base class, where CallMessage passes 5.
        super(2);
    }

    public final String getTranslate() {
        return this.translate;
    }
}
