/*
 * Sends one analytics event when the ViewModel is cleared, carrying a value chosen by the public
 * enabled flag. onCleared decodes one of two encoded strings character by character, builds an
 * EventReporter2 with a decoded event name, attaches the decoded value under a decoded key, and
 * sends it through EventReporter2.sendDefault.
 */
package app.bag4;

import androidx.lifecycle.ViewModel;

import app.crypto.StringTable;

import app.analytics.EventReporter2;

import app.crypto.MediaHelper;
import unnamed.ImageCaptureHelper;

public final class LaunchViewModel extends ViewModel {

    /**
     * Set by callers before the ViewModel is cleared; it is read only in onCleared to pick which
     * of the two encoded strings becomes the reported value.
     */
    public boolean enabled = false;

    @Override
    public final void onCleared() {
        String value;
        // 逐字符移位解码
        if (enabled) {
            char[] chars = new char[7];
            for (int index = 0; index < 7; index++) {
                // Only characters in the printable range 33..127 are shifted; any other character
                // is copied through unchanged.
                int charAt = "vwtpaqp".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    // The character is moved to a zero-based offset by subtracting 33, combined by
                    // addMod with modulus 94, and a negative result is folded back into 0..93
                    // before 33 is added again.
                    int shifted = ImageCaptureHelper.addMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            value = new String(chars);
        } else {
            // Same decoding as the enabled branch, applied to a different 8-character input, so
            // the two branches report different values.
            char[] chars = new char[8];
            for (int index = 0; index < 8; index++) {
                int charAt = "vwtpaqhh".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.addMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            value = new String(chars);
        }

        // The reporter is created after value is decoded, so the attached parameter is always one
        // of the two decoded strings.
        EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("rcemcigacwvqocvkecnn{awug"));
        reporter.putParam(StringTable.decodeText("gxgpvacevkqp"), value);
        EventReporter2.sendDefault(reporter, false, 3);
    }
}
