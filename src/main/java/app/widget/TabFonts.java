/*
 * Restyles a tab's label with an asset font chosen by selection state. The label is trimmed,
 * wrapped in a SpannableString, given a CustomTypefaceSpan over its whole length, and written back
 * to the tab. A null tab is left alone, and an empty label only triggers Guard.check. With a null
 * context the trimmed text is still written back, just unstyled.
 */
package app.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import app.font.CustomTypefaceSpan;
import app.font.FontLoader;
import app.guard.Guard;
import kotlin.text.StringsKt;

import com.google.android.material.tabs.TabLayout;

import unnamed.ImageCaptureHelper;

public final class TabFonts {
   public static final void applyTabTypeface(TabLayout.Tab tab, boolean selected) {
      if (tab != null) {
         // The length is measured before trimming, so a label of only spaces passes and becomes
         // empty text. A null label reads as the four-character string "null" through
         // String.valueOf.
         if (String.valueOf(tab.getText()).length() == 0) {
            Guard.check(0.922142978077394, false, 4699609626590727169L, 0.1467029358823646, false, 0.029807723846384637);
         } else {
            String text = StringsKt.trim((CharSequence) String.valueOf(tab.getText())).toString();
            SpannableString spannable = new SpannableString(text);
            Context context = tab.view.getContext();
            if (context != null) {
               CustomTypefaceSpan span;
               if (selected) {
                  AssetManager assets = context.getAssets();
                  // 解码资源名
                  char[] chars = new char[19];
                  // Each character from 33 to 127 is shifted by -33, passed through shiftMod with
                  // modulus 94, wrapped into 0..93 if negative, then shifted back by 33; other
                  // characters are copied as they are. The loop bound must equal the literal's
                  // length, 19 here.
                  for (int index = 0; index < 19; index++) {
                     int ch = "hqpvu1hqpvadqnf0qvh".charAt(index);
                     if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                           shifted += 94;
                        }
                        ch = shifted + 33;
                     }
                     chars[index] = (char) ch;
                  }
                  Typeface typeface = FontLoader.loadFromAssets(assets, new String(chars));
                  span = new CustomTypefaceSpan(typeface);
               } else {
                  AssetManager assets = context.getAssets();
                  // 解码资源名
                  char[] chars = new char[21];
                  // Uses the same character mapping as the selected branch, over the 21-character
                  // literal.
                  for (int index = 0; index < 21; index++) {
                     int ch = "hqpvu1hqpvapqtocn0vvh".charAt(index);
                     if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                           shifted += 94;
                        }
                        ch = shifted + 33;
                     }
                     chars[index] = (char) ch;
                  }
                  Typeface typeface = FontLoader.loadFromAssets(assets, new String(chars));
                  span = new CustomTypefaceSpan(typeface);
               }

               // The span covers the whole text.
               spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tab.setText(spannable);
         }
      }
   }
}
