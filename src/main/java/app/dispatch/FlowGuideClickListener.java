package app.dispatch;

import android.view.View;

import app.game.web.video.VideoFlowingActivity;
import app.telemetry3.UiUtils;

/**
 * Click listener whose kind selects the handler for its target; kind 3 is VideoFlowingActivity's
 * guide (set by DelayedTask kind 1): the guide is hidden and the flow starts.
 */
public final class FlowGuideClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FlowGuideClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                VideoFlowingActivity activity = (VideoFlowingActivity) target;
                UiUtils.setVisibleOrGone(activity.getBinding().guideView, false);
                activity.startFlow();
        }
    }
}
