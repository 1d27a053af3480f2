/*
 * Opens the user card for the PK target's uid when the layout is tapped. It disables the layout
 * and re-enables it 600 ms later through AnchorClickReset, which blocks repeated taps.
 */
package app.priletec;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnchorClickListener implements View.OnClickListener {
    public final View view;
    public final LiveRoomPkPresenter host;

    public AnchorClickListener(ConstraintLayout constraintLayout, LiveRoomPkPresenter host) {
        this.view = constraintLayout;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);

        host.openUserCard(host.getRoomViewModel().getTargetUidLiveData().getValue());

        view.postDelayed(new AnchorClickReset(view), 600);
    }
}
