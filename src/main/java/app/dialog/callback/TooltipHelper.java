package app.dialog.callback;

import android.os.Build;

import com.google.android.material.tabs.TabLayout;

public final class TooltipHelper {

   
    /**
     * Turns off long-press and, on API 26 and above, sets an empty tooltip so the tab shows no tooltip
     * popup.
     */
    public static final void applyTooltip(TabLayout.Tab $this$applyTooltip) {
        $this$applyTooltip.view.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            $this$applyTooltip.view.setTooltipText((CharSequence) "");
        }
    }

}
