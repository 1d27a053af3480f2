/*
 * Styles a tab's label when the tab's selection changes. The label is the TextView kmx inside the
 * tab's custom view. On select and unselect it is colored with selectedColor or unselectedColor
 * through ViewStyles. When the anchor config's ShowUseConfig reports the IM list as merged, the
 * text appearance qn_ is then applied as well. Reselecting a tab changes nothing.
 */
package app.chat9;

import android.view.View;
import android.widget.TextView;

import app.upload.ViewStyles;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.AnchorConfigData;
import com.meldedor.videocall.lib_commons.model.ShowUseConfig;

import utils.CommonUtils;

/**
 * Colors the tab label by selection state and applies the merged-list text style when it is enabled.
 */
public final class TabTextStyler implements TabLayout.OnTabSelectedListener {

    /**
     * Both fields hold color resource ids, not color values; ViewStyles.getColor resolves them on
     * every callback.
     */
    public final int selectedColor = R.color.cz1;
    public final int unselectedColor = R.color.czf;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView;
        // A null tab or a tab without a custom view gives a null label, and all styling is then
        // skipped.
        TextView tvText = tab != null && (customView = tab.getCustomView()) != null
                ? (TextView) customView.findViewById(R.id.kmx)
                : null;
        if (tvText != null) tvText.setTextColor(ViewStyles.INSTANCE.getColor(selectedColor));

        AnchorConfigData anchorConfig = CommonUtils.anchorConfig;
        // A missing anchor config or ShowUseConfig counts as not merged.
        ShowUseConfig showUseConfig = anchorConfig != null ? anchorConfig.getShowUseConfig() : null;
        boolean isImListMerged = showUseConfig != null && showUseConfig.getImListMerge();
        if (isImListMerged && tvText != null) {
            // Both callbacks apply the same style, so in merged mode only the color set above
            // tells selected and unselected tabs apart.
            tvText.setTextAppearance(R.style.qn_);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        TextView tvText = tab != null && (customView = tab.getCustomView()) != null
                ? (TextView) customView.findViewById(R.id.kmx)
                : null;
        if (tvText != null) tvText.setTextColor(ViewStyles.INSTANCE.getColor(unselectedColor));

        AnchorConfigData anchorConfig = CommonUtils.anchorConfig;
        // The merge flag is read again on every callback, so a config change takes effect at the
        // next selection change.
        ShowUseConfig showUseConfig = anchorConfig != null ? anchorConfig.getShowUseConfig() : null;
        boolean isImListMerged = showUseConfig != null && showUseConfig.getImListMerge();
        if (isImListMerged && tvText != null) {
            tvText.setTextAppearance(R.style.qn_);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }
}
