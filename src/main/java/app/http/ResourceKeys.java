package app.http;

import unnamed.ImageCaptureHelper;

/**
 * Stored strings are rebuilt by rotating printable ASCII within the 94 characters from '!'. Spaces
 * and other characters pass through.
 */
public final class ResourceKeys {
    public static final String KEY_PRIMARY;

    static {
        char[] cArr = new char[25];
        for (int i = 0; i < 25; i++) {
            char dr = "1ucrk1ogfkc1oy1wrnqcfavor".charAt(i);
            if (dr <= '\u007f' && '!' <= dr) {
                int rangeOffset = ImageCaptureHelper.sumModulo(dr, -33, -2, 94);
                // Adding 94 brings a negative remainder back into the range 0..93.
                if (rangeOffset < 0) {
                    rangeOffset += 94;
                }
                dr = (char) (rangeOffset + 33);
            }
            cArr[i] = dr;
        }
        KEY_PRIMARY = new String(cArr);
    }

    /**
     * Rebuilt on every call, unlike KEY_PRIMARY, which is computed once.
     */
    public static final String keySecondary() {
        char[] cArr = new char[15];
        for (int i = 0; i < 15; i++) {
            char dr = "crk1nqi1cffnqiu".charAt(i);
            if (dr <= '\u007f' && '!' <= dr) {
                int rangeOffset = ImageCaptureHelper.sumModulo(dr, -33, -2, 94);
                if (rangeOffset < 0) {
                    rangeOffset += 94;
                }
                dr = (char) (rangeOffset + 33);
            }
            cArr[i] = dr;
        }
        return new String(cArr);
    }
}
