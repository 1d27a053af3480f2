/*
 * Status panel that inflates the shared dct layout and, on every refresh, shows the hint view when
 * it exists and records one event whose value is true.
 */
package app.call.ui2;

import android.view.View;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class CallingDialog extends CallStatusPanel {

    @Override
    public final int getLayoutId() {
        return R.layout.dct;
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // The hint view may be absent from the inflated layout, so it is null-checked before it is
        // shown.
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
