/*
 * Restyles tab text when the selection changes: TabFonts.applyTabTypeface gets true for the newly
 * selected tab and false for the tab that was left. Reselecting a tab does nothing.
 */
package app.home.tabs;

import app.widget.TabFonts;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TabFonts.applyTabTypeface(tab, false);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabFonts.applyTabTypeface(tab, true);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
