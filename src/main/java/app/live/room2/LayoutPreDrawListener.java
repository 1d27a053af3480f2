/*
 * Waits for the party room layout to be placed on screen, then runs one-time setup. It removes
 * itself as a listener, logs a fast-start result once, and, when the space left below the layout
 * is too small, flags a pending refresh, switches the mic seat panel into game mode, and logs the
 * room's theme state.
 */
package app.live.room2;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.density.DisplayUtils;
import app.live.model2.StateFlags;
import app.liveroom.mic.MicSeatPanel;
import app.log.Reporter;
import app.model2.ResultWrapper;
import app.telemetry3.UiUtils;

import com.meldedor.videocall.lib_commons.model.live.GameInfo;
import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ConstraintLayout layout;
    public final PartyRoomFragment fragment;

    public LayoutPreDrawListener(ConstraintLayout constraintLayout, PartyRoomFragment partyRoomFragment) {
        this.layout = constraintLayout;
        this.fragment = partyRoomFragment;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // A location of (0,0) is taken to mean not yet positioned, so nothing happens and the
        // listener stays registered for the next frame.
        int[] location = {0, 0};
        this.layout.getLocationOnScreen(location);
        boolean fastStart = false;
        if (location[0] > 0 || location[1] > 0) {
            this.layout.getViewTreeObserver().removeOnPreDrawListener(this);
            int defaultIndex = PartyRoomFragment.DEFAULT_INDEX;
            BaseRoomParams roomParams = this.fragment.getRoomParams();
            // A missing room params object counts as not a fast start.
            if (roomParams != null && roomParams.isFastStart()) {
                fastStart = true;
            }
            if (fastStart) {
                PartyRoomFragment partyRoomFragment = this.fragment;
                // The flag is cleared before logging, so this result is reported only once while
                // the flag stays false.
                if (partyRoomFragment.getEnabledFlag()) {
                    partyRoomFragment.setEnabledFlag(false);
                    Reporter reporter = Reporter.INSTANCE;
                    reporter.log(new ResultWrapper(77844));
                }
            }
            // Remaining height is screen height minus the layout's top, minus a square of screen
            // width, minus 60 dp. Example: height 2000, top 600, width 1080, with 60 dp at 180 px
            // and 170 dp at 510 px, gives 140, which is below 510, so the branch runs.
            if (DisplayUtils.INSTANCE.getScreenHeight() - location[1] - DisplayUtils.INSTANCE.getScreenWidth() - UiUtils.dpToPxFloat(60) < UiUtils.dpToPxFloat(170)) {
                this.fragment.setPendingRefresh(true);
                MicSeatPanel giftFeature = this.fragment.getGiftFeature();
                // unit stays null unless game info is found, so it records whether the theme-based
                // log line was written.
                kotlin.Unit unit = null;
                if (giftFeature == null) {
                    giftFeature = null;
                }
                if (giftFeature != null) {
                    // gameActive is set before refreshAdapter(true), so the refresh sees the panel
                    // in game mode.
                    giftFeature.gameActive = true;
                    giftFeature.refreshAdapter(true);
                }
                // The LiveData value can be null before room info arrives; that case falls through
                // to the fallback log.
                LiveRoomInfo roomInfo = this.fragment.getViewModel().getRoomInfo().getValue();
                if (roomInfo != null) {
                    GameInfo gameInfo = roomInfo.getGameInfo();
                    if (gameInfo != null) {
                        Reporter reporter2 = Reporter.INSTANCE;
                        // The first flag is true when the game uses a non-normal theme; the second
                        // is always false here.
                        reporter2.log(new StateFlags(!gameInfo.isNormalTheme(), false));
                        unit = kotlin.Unit.INSTANCE;
                    }
                }
                // When room info or game info is missing, both flags are logged as false.
                if (unit == null) {
                    Reporter reporter3 = Reporter.INSTANCE;
                    reporter3.log(new StateFlags(false, false));
                }
            }
        }
        // Always returns true, so the current frame is drawn, including the call that removes
        // the listener.
        return true;
    }
}
