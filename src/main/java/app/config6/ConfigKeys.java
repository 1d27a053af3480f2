/*
 * Provides a single shared KeyValueStore whose store name and key are rebuilt at run time from
 * encoded literals with a per-character shift. It reports itself as disabled, and configure writes
 * an int under the rebuilt key through the inherited setValue.
 */
package app.config6;

import app.prefs.KeyValueStore;
import unnamed.ImageCaptureHelper;

public final class ConfigKeys extends KeyValueStore {

    /**
     * The only instance created here; callers go through this field.
     */
    public static final ConfigKeys INSTANCE = new ConfigKeys();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getName() {
        // restore the encoded literal
        char[] chars = new char[16];
        for (int i = 0; i < 16; i++) {
            int c = "wugtaeqphkiahkng".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        return new String(chars);
    }

    /**
     * Rebuilds the 21-character key the same way getName does, then stores v under it.
     */
    public final void configure(final int v) {
        char[] chars = new char[21];
        for (int i = 0; i < 21; i++) {
            int c = "nkxgatgeqtfacwvjqtk|g".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        String key = new String(chars);
        setValue(v, key);
    }

}
