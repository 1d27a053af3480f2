package app.ui.base;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import app.liveroom2.LiveTabsFragment;

import com.meldedor.videocall.lib_commons.base.BaseWebView;

/**
 * Long-click handler chosen by mode: 0 only reads a touch flag, and any other value clears the
 * view's tooltip text.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int mode;

    public LongClickListener(int mode) {
        this.mode=mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode){
            case (0):{
                boolean touching = BaseWebView.touching;
                return true;
            }
            default:{
                int defaultTab = LiveTabsFragment.DEFAULT_TAB;
                TooltipCompat.setTooltipText(view, "");
                // Both branches return true, so the long click is consumed and not passed on to
                // other handling such as a context menu.
                return true;
            }
        }
    }
}
