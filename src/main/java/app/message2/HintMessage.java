/*
 * Wraps a single hint string as a chat attachment, storing it in a payload under one key and using
 * it as the summary.
 */
package app.message2;

import app.params.ParamMap;
import util.CommonUtils;

public final class HintMessage extends BaseAttachment {
    private String hintMsg;

    /**
     * Returns the hint when it is set; otherwise returns text built by the character loop below.
     */
    @Override
    public String getSummary() {
        String str = this.hintMsg;
        if (str == null) {
            // Shift each printable ASCII character back into the fallback text
            char[] chars = new char[0];
            for (int index = 0; index < 0; index++) {
                int code = "".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CommonUtils.sumMod(code, -33, -2, 94);
                    // A negative result from the helper is wrapped by adding 94 before the offset
                    // of 33 is put back.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            str = new String(chars);
        }
        return str;
    }

    /**
     * The key is rebuilt character by character with the same shift as in fromPayload. Both
     * literals must stay identical or the written and read keys will differ.
     */
    @Override
    public ParamMap toPayload() {
        ParamMap payload = new ParamMap();
        // Shift each printable ASCII character back into the key
        char[] chars = new char[8];
        for (int index = 0; index < 8; index++) {
            int code = "jkpvaoui".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CommonUtils.sumMod(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        payload.put(new String(chars), this.hintMsg);
        return payload;
    }

    /**
     * A null payload leaves hintMsg unchanged.
     */
    @Override
    public void fromPayload(ParamMap payload) {
        if (payload != null) {
            // Shift each printable ASCII character back into the key
            char[] chars = new char[8];
            for (int index = 0; index < 8; index++) {
                int code = "jkpvaoui".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CommonUtils.sumMod(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            this.hintMsg = payload.getString(new String(chars));
        }
    }

    public HintMessage() {
        super(18);
    }

    public final String getHintMsg() {
        return this.hintMsg;
    }
}
