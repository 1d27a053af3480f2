/*
 * Shows one of three mutually exclusive modes in an inflated layout: a text label with an optional
 * start-side drawable, a primary Lottie animation, or a secondary Lottie animation. The
 * constructor inflates the layout and looks up the three child views once. setContent,
 * showAnimation and showSecondaryAnimation each hide the other modes' views and stop any animation
 * that is no longer shown, so whichever was called last decides what is visible. Every child
 * reference is null-checked because findViewById returns null when the chosen layout has no view
 * with that id.
 */
package com.meldedor.videocall.internal.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import app.dialog.callback.ViewUtils;
import app.telemetry3.UiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;

public final class CustomImgAndTextView extends ConstraintLayoutWrapper {
    public final LottieAnimationView animationView;
    public final LottieAnimationView secondaryAnimationView;
    public final TextView textView;

    public CustomImgAndTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomImgAndTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomImgAndTextView, defStyleAttr, 0);
        // Attribute index 0 of this styleable holds a layout resource, with the default layout
        // used when it is absent. The TypedArray is recycled only after the id has been read,
        // because recycling releases its values.
        int resourceId = typedArray.getResourceId(0, R.layout.n7b);
        InflaterProvider.getInflater(context).inflate(resourceId, this);
        typedArray.recycle();
        // These lookups run after inflation so the children are found inside this view. Any of the
        // three fields is null if the layout in use lacks that id.
        this.textView = (TextView) findViewById(R.id.kts);
        this.animationView = (LottieAnimationView) findViewById(R.id.js4);
        this.secondaryAnimationView = (LottieAnimationView) findViewById(R.id.js_);
    }

    /**
     * Switches to text mode. Both animations are hidden and cancelled first so neither keeps
     * running while unseen, and then the text is shown. A null drawable clears any start drawable
     * left from an earlier call rather than leaving it in place.
     */
    public final void setContent(Drawable drawable, String text) {
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView != null) {
            ViewUtils.hide(lottieAnimationView);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        LottieAnimationView lottieAnimationView2 = this.secondaryAnimationView;
        if (lottieAnimationView2 != null) {
            ViewUtils.hide(lottieAnimationView2);
        }
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.cancelAnimation();
        }
        TextView textView = this.textView;
        if (textView != null) {
            UiUtils.setVisibleOrGone(textView, true);
        }
        if (textView != null) {
            textView.setText(text);
        }
        if (drawable == null) {
            if (textView != null) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Switches to the primary animation. The text and the secondary animation are hidden, the
     * primary one starts, and the secondary one is cancelled so that only one animation runs.
     */
    public final void showAnimation() {
        TextView textView = this.textView;
        if (textView != null) {
            UiUtils.setVisibleOrGone(textView, false);
        }
        LottieAnimationView lottieAnimationView = this.secondaryAnimationView;
        if (lottieAnimationView != null) {
            UiUtils.setVisibleOrGone(lottieAnimationView, false);
        }
        LottieAnimationView lottieAnimationView2 = this.animationView;
        if (lottieAnimationView2 != null) {
            UiUtils.setVisibleOrGone(lottieAnimationView2, true);
        }
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.playAnimation();
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Mirrors showAnimation with the two animations' roles swapped. The secondary animation plays
     * and the primary one is hidden and cancelled.
     */
    public final void showSecondaryAnimation() {
        TextView textView = this.textView;
        if (textView != null) {
            UiUtils.setVisibleOrGone(textView, false);
        }
        LottieAnimationView lottieAnimationView = this.secondaryAnimationView;
        if (lottieAnimationView != null) {
            UiUtils.setVisibleOrGone(lottieAnimationView, true);
        }
        LottieAnimationView lottieAnimationView2 = this.animationView;
        if (lottieAnimationView2 != null) {
            UiUtils.setVisibleOrGone(lottieAnimationView2, false);
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.cancelAnimation();
        }
    }
}
