package app.liveroom.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import live.room.base.BaseRoomController;

import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

/**
 * The overlay that PipLiveRoomController inflates for picture-in-picture: a room controller of its
 * own (attached by hand) whose content view is shown only while the room is in PiP.
 */
public final class PipOverlayController extends BaseRoomController {
    public final int contentId;
    public View contentView;

    public PipOverlayController(View view, LifecycleOwner owner, int contentId) {
        super(view, owner, false);
        this.contentId = contentId;
    }

    @Override
    public final void bindView(View view) {
        this.contentView = view.findViewById(contentId);
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo info) {
    }
}
