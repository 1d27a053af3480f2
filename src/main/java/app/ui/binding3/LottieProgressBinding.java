/*
 * Abstract base binding that holds a Lottie animation view, a title text, a rounded progress bar
 * and a percent text for a progress layout, and passes no observable fields to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.lib_commons.widget.RoundCornerProgressBar;

public abstract class LottieProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RoundCornerProgressBar progressBar;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final TextView percentView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order: the first TextView is the title and the second is
     * the percent text.
     */
    public LottieProgressBinding(Object obj, View view, LottieAnimationView lottieAnimationView, TextView textView, RoundCornerProgressBar roundCornerProgressBar, TextView textView2) {
        super(obj, view, 0);
        this.lottieView = lottieAnimationView;
        this.titleView = textView;
        this.progressBar = roundCornerProgressBar;
        this.percentView = textView2;
    }

    public abstract void bindViews();
}
