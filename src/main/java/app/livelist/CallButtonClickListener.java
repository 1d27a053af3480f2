/*
 * Handles a tap on the call button of a recommended-video page. It disables the stored view,
 * reports the click with the fragment's ids, starts a call for the content id, and re-enables the
 * view 600 ms later.
 */
package app.livelist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.session2.CallManager;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

public final class CallButtonClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoFragment fragment;

    public CallButtonClickListener(ConstraintLayout layout, RecoVideoFragment videoFragment) {
        this.view = layout;
        this.fragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        // The stored layout, not the clicked view argument, is disabled and later re-enabled.
        View clickableView = this.view;
        clickableView.setClickable(false);
        int count = AnalyticsReporter.reportCount;
        RecoVideoFragment recoVideoFragment = this.fragment;
        AnalyticsReporter.reportClick(recoVideoFragment.getContentId(), recoVideoFragment.getItemId2());
        // requireActivity throws if the fragment is not attached to an activity at the moment of
        // the tap.
        CallManager.startCall(recoVideoFragment.requireActivity(), recoVideoFragment.getContentId(), null, EventScene.VideoFlowing, null, null, 0L, null, 1000);
        // Re-enable the button after a short delay to block repeated taps
        clickableView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                clickableView.setClickable(true);
            }
        }, 600L);
    }
}
