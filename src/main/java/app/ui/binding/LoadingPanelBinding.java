package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * emptyTitle is read from retryBinding's titleText and emptyMessage from emptyBinding's
 * messageText, rather than being passed in.
 */
public abstract class LoadingPanelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public LoadingPanelBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBinding4 progressBinding, FrameLayout progressFrame, ProgressBar progressBar, TextView loadingText, RetryBinding retryBinding, TextView retryText, EmptyViewBinding emptyBinding) {
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.progressBinding = progressBinding;
        this.progressFrame = progressFrame;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.retryBinding = retryBinding;
        this.retryText = retryText;
        this.emptyBinding = emptyBinding;
        // retryBinding and emptyBinding must be non-null. progressBinding is only stored, so it
        // may be null.
        this.emptyTitle = retryBinding.titleText;
        this.emptyMessage = emptyBinding.messageText;
    }

    public final ConstraintLayout rootLayout;
    public final EmptyViewBinding emptyBinding;
    public final FrameLayout progressFrame;
    public final ProgressBar progressBar;
    public final TextView retryText;
    public final ProgressBinding4 progressBinding;
    public final TextView loadingText;
    public final RetryBinding retryBinding;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
}
