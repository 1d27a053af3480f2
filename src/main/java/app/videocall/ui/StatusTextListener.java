/*
 * Waits for an animation to finish, then fills the call fragment's title with a fixed string
 * resource and makes it visible. Start, repeat and cancel are ignored.
 */
package app.videocall.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.R;

public final class StatusTextListener implements Animator.AnimatorListener {
    public final VideoCallFragment2 holder;

    public StatusTextListener(VideoCallFragment2 holder) {
        this.holder = holder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation still shows the
     * title.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        String string;
        Resources resources;
        VideoCallFragment2 videoCallFragment2 = this.holder;
        TextView textView = videoCallFragment2.getTitleText();
        if (textView != null) {
            Context context = videoCallFragment2.getActivity();
            // Without an attached activity the text is cleared to null instead of loaded.
            if (context != null && (resources = context.getResources()) != null) {
                string = resources.getString(R.string.q1d);
            } else {
                string = null;
            }
            textView.setText(string);
        }
        // The title is looked up again rather than reusing textView, so the visibility change uses
        // a fresh getTitleText result.
        View view = videoCallFragment2.getTitleText();
        if (view != null) {
            // The title is shown even when its string could not be loaded.
            view.setVisibility(View.VISIBLE);
        }
    }
}
