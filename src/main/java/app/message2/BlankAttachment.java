/*
 * Attachment of type 14 that carries no fields: it writes an empty payload and ignores any payload
 * it receives.
 */
package app.message2;

import app.params.ParamMap;

public final class BlankAttachment extends BaseAttachment {
    @Override
    public String getSummary() {
        // rotate printable characters to restore the stored text
        char[] text = new char[0];
        for (int index = 0; index < 0; index++) {
            int ch = "".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = unnamed.ImageCaptureHelper.addMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            text[index] = (char) ch;
        }
        return new String(text);
    }

    public BlankAttachment() {
        // Type code 14 matches the parser case that builds this class.
        super(14);
    }

    @Override
    public ParamMap toPayload() {
        // A new, empty map, so this attachment serialises with no fields.
        return new ParamMap();
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void fromPayload(ParamMap bundle) {
    }
}
