/*
 * Decides whether two epoch-millisecond timestamps fall on the same calendar day. It formats both
 * timestamps with one shared formatter and compares the resulting strings.
 */
package app.ui4;

import app.crypto.MediaHelper;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SameDayChecker {
   /**
    * Built with the default locale and uses the device's default time zone, so day boundaries
    * follow local time.
    */
   public static final SimpleDateFormat dateFormat;

   static {
      new SimpleDateFormat(MediaHelper.decodeText("OO"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("ff"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("OO/ff"), Locale.getDefault());
      dateFormat = new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("{{{{0OO0ff"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff JJ<oo<uu"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff JJ<oo<uu0UUU"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff JJ<oo"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("JJ<oo"), Locale.getDefault());
      new SimpleDateFormat(MediaHelper.decodeText("OO/ff JJ<oo"), Locale.getDefault());
   }

   /**
    * Two times one minute apart on either side of local midnight give different strings, so the
    * method returns false. Two times 23 hours apart within the same local day return true.
    */
   public static boolean isSameDay(long first, long second) {
      DateFormat format = SameDayChecker.dateFormat;
      return format.format(new Date(first)).equals(format.format(new Date(second)));
   }
}
