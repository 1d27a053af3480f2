package app.dialogs;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import app.dialog3.GameRewardDialog;

/**
 * Consumes long-presses. Mode 0 returns {@code true} silently; any other
 * mode first sets an empty tooltip text on the view.
 */
public final class TooltipLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public TooltipLongClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both branches return true, so the long press is always consumed and no other long-click
        // handling runs.
        switch (this.mode) {
            case 0:
                return true;
            default:
                int defaultType = GameRewardDialog.DEFAULT_TYPE;
                // Any mode other than 0 also sets an empty tooltip text for this view.
                TooltipCompat.setTooltipText(view, "");
                return true;
        }
    }
}
