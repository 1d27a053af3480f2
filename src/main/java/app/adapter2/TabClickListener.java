/*
 * Handles a tab tap by reading the tab's position from the view tag. If that tab is not already
 * selected, it stores the position, reports the matching config and redraws all tabs; the tab is
 * re-enabled after 600 ms.
 */
package app.adapter2;

import app.databinding2.TextViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TabClickListener implements View.OnClickListener {
    public final View view;
    public final TextViewBinding binding;
    public final TabAdapter adapter;

    public TabClickListener(TextView view, TextViewBinding binding, TabAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View ignored) {
        View tab = view;
        // Ignore further taps until the view is re-enabled.
        tab.setClickable(false);
        int tabIdx = (Integer) binding.textView.getTag();
        TabAdapter tabAdapter = adapter;
        if (tabAdapter.selectedIndex != tabIdx) {
            tabAdapter.selectedIndex = tabIdx;
            tabAdapter.onTabSelected.invoke(tabAdapter.getItem(tabIdx));
            // A full refresh is needed because both the old tab and the new tab change opacity.
            tabAdapter.notifyDataSetChanged();
        }
        tab.postDelayed(new TabClickReenableRunnable(tab), 600L);
    }
}
