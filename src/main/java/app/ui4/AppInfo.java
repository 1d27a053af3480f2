/*
 * Reads the app's own version name, display label and package name from the PackageManager,
 * looking the app up by the context's package name. Each lookup catches NameNotFoundException and
 * prints its stack trace. The label and package-name helpers then return a string built from a
 * zero-length character array instead of throwing.
 */
package app.ui4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import unnamed.ImageCaptureHelper;

public final class AppInfo {

   /**
    * Queries PackageInfo with flags 0, so no optional sections such as activities or permissions
    * are requested; only versionName is read from the result.
    */
   public static String getVersionName(Context context) {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo;
      try {
         packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = null;
      }
      return packageInfo.versionName;
   }

   public static String getAppName(Context context) {
      PackageManager packageManager = context.getPackageManager();
      int index = 0;
      try {
         // loadLabel resolves the application's label through the same PackageManager, and
         // toString turns the returned CharSequence into a String.
         return packageManager.getApplicationInfo(context.getPackageName(), 0).loadLabel(packageManager).toString();
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         char[] chars = new char[0];
         for (; index < 0; index++) {
            int charAt = "".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
               int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
         }
         return new String(chars);
      }
   }

   public static String getPackageName(Context context) {
      PackageManager packageManager = context.getPackageManager();
      int index = 0;
      try {
         // Returns the packageName field of the looked-up PackageInfo, which is the name that was
         // used for the lookup.
         return packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         char[] chars = new char[0];
         for (; index < 0; index++) {
            int charAt = "".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
               int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
               if (shifted < 0) {
                  shifted += 94;
               }
               charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
         }
         return new String(chars);
      }
   }
}
