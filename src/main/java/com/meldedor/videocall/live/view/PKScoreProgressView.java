/*
 * Shows a blue-versus-red score split by moving a marker inside a constraint layout. setScores
 * publishes both scores through LiveData and stores their total and the blue share. updateProgress
 * turns that share into the marker's horizontal bias and plays an edge animation when one side
 * dominates. The ConstraintSet is cloned from the container once, at construction, and reapplied
 * on each update.
 */
package com.meldedor.videocall.live.view;

import app.livedata.IntLiveData;

import app.prefs2.PrefsAccess;

import app.ui4.AppLog;

import codec.StringCodec;

import activity.MiscUtils;

import app.databinding2.PkScoreBaseBinding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.callback.ViewUtils;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class PKScoreProgressView extends FrameLayoutWrapper {
    public PKScoreProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKScoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (PkScoreBaseBinding) DataBindingUtil.inflate(InflaterProvider.getInflater(context), R.layout.nkz, this, true, null);
        // Even split until scores arrive.
        this.progress = 0.5f;
        this.blueScoreLive = new IntLiveData(0);
        this.redScoreLive = new IntLiveData(0);
        this.constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        this.binding.setLifecycleOwner((LifecycleOwner) context);
        this.binding.setScoreView(this);
        // Cloning needs the inflated container, so it runs after the inflate; applyTo later
        // restores every captured constraint, not only the bias.
        this.constraintSet.clone(this.binding.container);
    }

    public final PkScoreBaseBinding binding;
    public final IntLiveData blueScoreLive;
    public final IntLiveData redScoreLive;
    public float progress;
    public int totalScore;
    public final androidx.constraintlayout.widget.ConstraintSet constraintSet;

    // 便捷方法设置分数
    public final void setScores(int blue, int red) {
        this.blueScoreLive.setValue(blue);
        this.redScoreLive.setValue(red);
        this.totalScore = (red + blue);
        // Example: blue 30 and red 10 give 0.75; a total of 0 keeps 0.5 instead of dividing by
        // zero.
        this.progress = this.totalScore > 0 ? (float) blue / this.totalScore : 0.5f;
        this.updateProgress();
    }

    public final void updateProgress() {
        // The debug line lists progress, totalScore, and the red and blue scores, and it is built
        // only when logging is enabled.
        if (PrefsAccess.isLogEnabled()) {
            String tag = StringCodec.decode("RMUeqtgRtqitguuXkgy");
            StringBuilder builder = new StringBuilder();
            builder.append(StringCodec.decode("dnwgRgtegpv?"));
            builder.append(progress);
            builder.append(StringCodec.decode(" vqvcnUeqtg?"));
            MiscUtils.appendValue(builder, totalScore, " tgfUeqtgNkxg?");
            AppLog.logDebug(tag, builder.append(redScoreLive.getValue()).append(StringCodec.decode(" dnwgUeqtgNkxg?")).append(blueScoreLive.getValue()).toString());
        }


        // Bias is held between 0.167 and 0.833. Example: blue 1 and red 9 give 0.1, which is drawn
        // at 0.167.
        float clampedProgress = this.progress <= 0.167f ? 0.167f : (this.progress >= 0.833f ? 0.833f : this.progress);
        this.constraintSet.setHorizontalBias(R.id.ikx, clampedProgress);

        final var container = this.binding;
        this.constraintSet.applyTo(container.container);


        PkScoreBaseBinding scoreBinding = this.binding;
        PkScoreBaseBinding layoutBinding = this.binding;

        // The edge checks use the unclamped progress; exactly 0.167 still counts as the left edge
        // and shows the left animation.
        if (this.progress <= 0.167f) {
            ViewUtils.show((scoreBinding.leftAnimation));
            scoreBinding.leftAnimation.playAnimation();
            ViewUtils.hide(layoutBinding.rightAnimation);
        } else if (this.progress >= 0.833f) {
            ViewUtils.show((scoreBinding.rightAnimation));
            scoreBinding.rightAnimation.playAnimation();
            ViewUtils.hide(layoutBinding.leftAnimation);
        } else {
            ViewUtils.hide((scoreBinding.leftAnimation));
            ViewUtils.hide(layoutBinding.rightAnimation);
        }
    }

    public final PkScoreBaseBinding getBinding() {
        return this.binding;
    }

    public final IntLiveData getBlueScoreLive() {
        return this.blueScoreLive;
    }

    public final IntLiveData getRedScoreLive() {
        return this.redScoreLive;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    /**
     * Changes only the stored total; progress and the bar keep their values until setScores runs.
     */
    public final void setTotalScore(int value) {
        this.totalScore = value;
    }
}
