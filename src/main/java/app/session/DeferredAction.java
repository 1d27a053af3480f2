package app.session;

import app.liveroom.mic.MicGameWonTipsController;
import app.liveroom.ui.LiveRoomBase;

import com.meldedor.videocall.lib_commons.widget.PagerGridIndicator;

/**
 * A value handed to its target later, from a handler or view post. kind 1: PagerGridIndicator's
 * new dot count (setDotCount); kind 2: the mic index whose game-won tips MicGameWonTipsController
 * refreshes (RoomPostAction); kind 3: the uid whose first remote video frame LiveRoomBase got, 600 ms
 * before its stream-ready hook runs (DispatchTask).
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public DeferredAction(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                PagerGridIndicator indicator = (PagerGridIndicator) this.target;
                indicator.dotCount = this.value;
                indicator.requestLayout();
                indicator.invalidate();
                return;
            }
            case 2:
                MicGameWonTipsController.refreshTips((MicGameWonTipsController) this.target, this.value);
                return;
            case 3:
                ((LiveRoomBase) this.target).onRemoteStreamReady(this.value);
                return;
            default:
                return;
        }
    }
}
