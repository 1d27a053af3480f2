/*
 * On tap, opens the user card of the current room's anchor, then blocks further taps for 600 ms
 * via LiveClickReset.
 */
package app.priletec;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LiveClickListener implements View.OnClickListener {
    public final View view;
    public final LiveRoomPkPresenter host;

    public LiveClickListener(ConstraintLayout constraintLayout, LiveRoomPkPresenter host) {
        this.view = constraintLayout;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);

        com.meldedor.videocall.live.liveroom.data.LiveRoomInfo roomInfo = host.getRoomViewModel().getRoomInfo().getValue();
        // Passes null when room info or its anchor info is missing, so openUserCard receives null
        // instead of failing here.
        host.openUserCard(roomInfo != null && roomInfo.getAnchorInfo() != null ? roomInfo.getAnchorInfo().getAnchorUid() : null);

        view.postDelayed(new LiveClickReset(view), 600);
    }
}
