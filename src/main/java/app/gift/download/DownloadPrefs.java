/*
 * Stores per-file integer flags in the shared settings store. Each key is a fixed prefix followed
 * by the caller's key. The prefix is rebuilt on every call from an encoded constant.
 */
package app.gift.download;

import unnamed.CharMath;

public final class DownloadPrefs extends SettingsStore {
   public static final DownloadPrefs INSTANCE = new DownloadPrefs();

   public final int getStoredInt(String key) {
      // the key prefix is kept encoded and restored character by character
      char[] chars = new char[6];
      for (int index = 0; index < 6; index++) {
         int c = "uvcvga".charAt(index);
         // Characters outside 33..127 pass through unchanged. The others go through
         // CharMath.addMod with offsets -33 and -2 and modulus 94, are wrapped by adding 94 if
         // negative, and are then shifted back by 33.
         if (c <= 127 && c >= 33) {
            int shifted = CharMath.addMod(c, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            c = shifted + 33;
         }
         chars[index] = (char) c;
      }

      String prefKey = new String(chars).concat(key);
      // Returns 0 when nothing has been stored under this key.
      return getPrefs().getInt(prefKey, 0);
   }

   /**
    * The value comes first and the key second, matching putValue's argument order.
    */
   public final void setStoredInt(int value, String key) {
      char[] chars = new char[6];
      for (int index = 0; index < 6; index++) {
         int c = "uvcvga".charAt(index);
         if (c <= 127 && c >= 33) {
            int shifted = CharMath.addMod(c, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            c = shifted + 33;
         }
         chars[index] = (char) c;
      }

      String prefKey = new String(chars).concat(key);
      putValue(value, prefKey);
   }
}
