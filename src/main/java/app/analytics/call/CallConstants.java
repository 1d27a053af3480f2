/*
 * Computes the LABEL constant once, when the class is first loaded, by passing each character of a
 * fixed six-character string through a modular shift; the result never changes afterwards.
 */
package app.analytics.call;

import unnamed.ModuloMath;

public final class CallConstants {

    public static final String LABEL;

    static {
        // Shift each printable ASCII character back within the 94-character range
        char[] chars = new char[6];
        for (int index = 0; index < 6; index++) {
            int charAt = "Ecpegn".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                // Adding 94 pulls a negative result back into 0..93, so re-adding 33 lands inside
                // the printable range.
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }

        LABEL = new String(chars);
    }
}
