/*
 * Status panel on the shared dct layout that hides the cancel button and shows the hint on
 * refresh; on close it records two true-valued events, one after the other.
 */
package app.call.ui2;

import android.view.View;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class ReconnectDialog extends CallStatusPanel {

    @Override
    public final int getLayoutId() {
        return R.layout.dct;
    }

    @Override
    public final void onClose() {
        // The base close runs before the two events are recorded.
        super.onClose();
        recordEvent(
            MediaHelper.decodeText("dghqtgaeqppgev"),
            MediaHelper.decodeText("jkfgDghqtgEqppgev"),
            Boolean.TRUE
        );
        recordEvent(
            MediaHelper.decodeText("xkfgqacwfkq"),
            MediaHelper.decodeText("cpuygt"),
            Boolean.TRUE
        );
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        if (cancelButton != null) {
            // INVISIBLE hides the button but keeps its space in the layout, which GONE would not.
            cancelButton.setVisibility(View.INVISIBLE);
        }
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
        }
    }
}
