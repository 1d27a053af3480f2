/*
 * Small helpers for list rows. One shows a view only on the last row, one stripes row backgrounds
 * by parity, and two format the current time in the default locale with patterns rebuilt from
 * encoded literals.
 */
package app.widget;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.crypto.MediaHelper;
import app.guard2.Checker;

import com.meldedor.videocall.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import unnamed.ImageCaptureHelper;

public final class ViewHelper {
   /**
    * Visible only on the last row of a non-empty list, otherwise gone. For example, count
    * 5 shows it at position 4, and count 0 always hides it.
    */
   public static final void setVisibleIfLast(View view, int position, int count) {
      if (count > 0 && position == count - 1) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }

      Checker.verifyFlag(0.8823607237514836, true);
   }

   public static final void applyStripedBackground(int position, View view) {
      int colorRes;
      // Java's % keeps the sign, so odd negative positions give -1 and fall to ae0. For example, 3
      // gives cqm, 4 gives ae0 and -3 gives ae0.
      if (position % 2 != 0) {
         if (position % 2 == 1) {
            colorRes = R.color.cqm;
         } else {
            colorRes = R.color.ae0;
         }
      } else {
         colorRes = R.color.ae0;
      }

      Resources resources = view.getContext().getResources();
      // The color is resolved without a theme.
      view.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null));
      Checker.verifyValue(0.9544472804023001, -5850193456794665607L, MediaHelper.decodeText("Sacv"), MediaHelper.decodeText("pwdDFH"));
   }

   public static final String currentTimeText() {
      long now = System.currentTimeMillis();
      // 解码日期格式
      char[] chars = new char[10];
      // Characters are mapped as in TabFonts: 33..127 are shifted by -33, run through shiftMod
      // modulo 94, made non-negative and shifted back. The count 10 must equal the literal's
      // length.
      for (int index = 0; index < 10; index++) {
         int ch = "{{{{/OO/ff".charAt(index);
         if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            ch = shifted + 33;
         }
         chars[index] = (char) ch;
      }
      String pattern = new String(chars);
      // A new formatter is built on each call, so the text follows the device clock and the
      // current default locale.
      return (new SimpleDateFormat(pattern, Locale.getDefault())).format(new Date(now));
   }

   public static final String currentDateText() {
      long now = System.currentTimeMillis();
      // 解码日期格式
      char[] chars = new char[7];
      for (int index = 0; index < 7; index++) {
         // This literal equals the first seven characters of currentTimeText's literal, and the
         // mapping works per character, so this pattern is the first seven characters of that
         // pattern.
         int ch = "{{{{/OO".charAt(index);
         if (ch <= 127 && ch >= 33) {
            int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
            if (shifted < 0) {
               shifted += 94;
            }
            ch = shifted + 33;
         }
         chars[index] = (char) ch;
      }
      String pattern = new String(chars);
      return (new SimpleDateFormat(pattern, Locale.getDefault())).format(new Date(now));
   }
}
