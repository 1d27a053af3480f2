package app.game.web.video;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;

import com.meldedor.videocall.R;

/**
 * Views of VideoFlowingActivity: the first-run guide overlay and the animation that brings it in
 * (DelayedTask kind 1 shows both once).
 */
public final class VideoFlowingBinding {
    public final View root;
    public final View guideView;
    public final ObjectAnimator guideAnimator;

    private VideoFlowingBinding(View root, View guideView) {
        this.root = root;
        this.guideView = guideView;
        // Fades the guide in; no other guide animation is shown in the tree.
        this.guideAnimator = ObjectAnimator.ofFloat(guideView, "alpha", 0f, 1f);
    }

    public static VideoFlowingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video_flowing, null, false);
        return new VideoFlowingBinding(root, root.findViewById(R.id.guideView));
    }
}
