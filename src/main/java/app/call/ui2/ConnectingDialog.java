/*
 * Status panel that differs from the calling panel only by its layout, dcy, and on each refresh
 * shows the hint view and records the same true-valued event.
 */
package app.call.ui2;

import android.view.View;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class ConnectingDialog extends CallStatusPanel {

    @Override
    public final int getLayoutId() {
        return R.layout.dcy;
    }

    @Override
    public final void onRefresh() {
        // The base refresh runs first, so any visibility set there is overridden by the hint shown
        // below.
        super.onRefresh();
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
        }
        recordEvent(
            MediaHelper.decodeText("dghqtgaeqppgev"),
            MediaHelper.decodeText("jkfgDghqtgEqppgev"),
            Boolean.TRUE
        );
    }
}
