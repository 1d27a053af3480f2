/*
 * Declares typed handles for an inflated layout and leaves variable binding to a concrete
 * subclass. The constructor receives views and nested include bindings that the subclass has
 * already located. It stores them in final fields and passes the binding component and root to
 * ViewDataBinding. Two mutable fields hold the bound variables, and a subclass implements the
 * setters for them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.RoundCornerProgressBar;

public abstract class ProgressBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final ToolbarBinding2 timerView;

    public final LabelBinding labelBinding;

    public final CounterBinding counterBinding;

    public final ScoreBinding scoreBinding;

    public final BadgeBinding3 badgeBinding;

    public final RibbonBinding ribbonBinding;

    public final FlagBinding flagBinding;

    public final LinearLayout progressContainer;

    public final RoundCornerProgressBar roundProgress;

    public final View barDivider;

    public final ConstraintLayout rootLayout;

    public final ImageView stateImage;

    public final FrameLayout frameLayout;

    public final LottieBinding lottieHolder;

    /**
     * Bound-variable slots whose types match the parameters of setRoomSummary and setUserData,
     * which the concrete subclass implements.
     */
    public StatusDialogFragment mRoomData;

    public SearchViewModel mUserProfile;

    static {
        DEFAULT_INDEX = 0;
    }

    public ProgressBinding2(Object _bindingComponent, View _root, ToolbarBinding2 timerView,
                LabelBinding labelBinding, CounterBinding counterBinding, ScoreBinding scoreBinding,
                BadgeBinding3 badgeBinding, RibbonBinding ribbonBinding, FlagBinding flagBinding,
                LinearLayout progressContainer, RoundCornerProgressBar roundProgress, View barDivider,
                ImageView stateImage, LottieBinding lottieHolder, ConstraintLayout rootLayout,
                FrameLayout frameLayout) {
        // The third argument is the local field count. ViewDataBinding reserves 11 slots for
        // observable objects that the subclass may listen to, and onFieldChange later reports
        // changes by those slot indexes.
        super(_bindingComponent, _root, 11);
        this.timerView = timerView;
        this.labelBinding = labelBinding;
        this.counterBinding = counterBinding;
        this.scoreBinding = scoreBinding;
        this.badgeBinding = badgeBinding;
        this.ribbonBinding = ribbonBinding;
        this.flagBinding = flagBinding;
        this.progressContainer = progressContainer;
        this.roundProgress = roundProgress;
        this.barDivider = barDivider;
        this.stateImage = stateImage;
        this.lottieHolder = lottieHolder;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        // Views that live inside the included layouts
        LottieAnimationView flagAnimation = this.flagBinding.animationView;
        LinearLayout lottieContainer = this.lottieHolder.contentLayout;
    }

    public abstract void setUserData(SearchViewModel userData);

    public abstract void setRoomSummary(StatusDialogFragment roomData);

    /** Inflates R.layout.n40 and binds it through the concrete ActiveCallBinding. */
    public static ProgressBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout root comes back detached, so the
        // caller must add it to a view hierarchy. The null binding component means no custom
        // component is supplied.
        return new ActiveCallBinding(inflater.inflate(R.layout.n40, null, false), null);
    }

}
