/*
 * Restyles the text view with id ka9 inside each tab's custom view as selection changes: selected
 * and reselected tabs get applyFont with true and colour ct7, an unselected tab gets false and
 * coe.
 */
package app.chat;

import app.monitor.TextFontStyler;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
    // A null tab or missing custom view yields a null TextView, which is still passed to applyFont
    // rather than skipped.
    View customView = tab != null ? tab.getCustomView() : null;
    TextView textView = customView != null ? (TextView) customView.findViewById(R.id.ka9) : null;
    TextFontStyler.applyFont(textView, true, R.color.ct7, null);
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    View customView = tab != null ? tab.getCustomView() : null;
    TextView textView = customView != null ? (TextView) customView.findViewById(R.id.ka9) : null;
    TextFontStyler.applyFont(textView, true, R.color.ct7, null);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab != null ? tab.getCustomView() : null;
    TextView textView = customView != null ? (TextView) customView.findViewById(R.id.ka9) : null;
    TextFontStyler.applyFont(textView, false, R.color.coe, null);
  }
}
