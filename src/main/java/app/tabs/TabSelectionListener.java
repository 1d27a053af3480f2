/*
 * Looks up a text view inside each tab's custom view and turns its highlight on when the tab is
 * selected and off when it is unselected; reselecting a tab changes nothing. A null tab, or a tab
 * without a custom view, makes both lookups yield null, and that null is what applyHighlight
 * receives.
 */
package app.tabs;

import android.view.View;
import android.widget.TextView;

import app.upload.ViewStyles;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

/**
 * 类说明：Tab 选中状态监听器（更新自定义 TabView 中文本的样式）
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // If the custom view has no child with this id, findViewById returns null and
        // applyHighlight is still called with null.
        TextView tv  = tab != null && tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(R.id.kmx) : null;
        TextView tv2 = tab != null && tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(R.id.kmu) : null;

        // 选中状态下应用高亮样式
        ViewStyles.INSTANCE.applyHighlight(tv, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected with the flag set to false, so selecting and unselecting always
        // style the same view.
        TextView tv  = tab != null && tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(R.id.kmx) : null;
        TextView tv2 = tab != null && tab.getCustomView() != null ? (TextView) tab.getCustomView().findViewById(R.id.kmu) : null;

        // 非选中状态下取消高亮样式
        ViewStyles.INSTANCE.applyHighlight(tv, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // 不处理再次选中
    }

}
