/*
 * Gives ViewPager2 one new BagFragment per tab item, and the page count is the tab list size. Each
 * fragment gets its tab's type string in an argument bundle, under a key built character by
 * character.
 */
package app.bag3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import are.BagFragment;

import com.meldedor.videocall.lib_commons.model.bag.BagTabItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageCaptureHelper;

public final class BagTabPagerAdapter extends FragmentStateAdapter {
   /**
    * The list is held by reference, so getItemCount and createFragment follow any later change to
    * it. Positions must stay below its size.
    */
   public final List<BagTabItem> tabs;

   public BagTabPagerAdapter(FragmentActivity activity, ArrayList tabs) {
      super(activity);
      this.tabs = tabs;
   }

   @Override
   public final Fragment createFragment(int position) {
      int zero = BagFragment.zero;
      String type = this.tabs.get(position).getType();
      Bundle bundle = new Bundle();
      // Shifts every printable ASCII character to build the argument key
      char[] chars = new char[11];

      for (int index = 0; index < 11; ++index) {
         int ch = "o{adciav{rg".charAt(index);
         // Characters outside '!'..127, such as a space, are copied as they are. The others are
         // remapped within the 94-character range that starts at 33.
         if (ch <= 127 && ch >= '!') {
            int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
            // A negative remainder is lifted back into 0..93 so the result stays printable.
            if (shifted < 0) {
               shifted += 94;
            }

            ch = shifted + 33;
         }

         chars[index] = (char) ch;
      }

      bundle.putString(new String(chars), type);
      // Each call builds a new fragment, and its state is kept by the adapter.
      Fragment fragment = new BagFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public final int getItemCount() {
      return this.tabs.size();
   }
}
