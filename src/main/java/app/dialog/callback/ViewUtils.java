/*
 * Static helpers that change an Android view's visibility, size and margins, start animations,
 * paint a text gradient and test touches. Each method works on its own, with no shared state. The
 * visibility helpers skip the setVisibility call when the view is null or already in the wanted
 * state. The size and margin helpers edit the view's current layout params and pass them back
 * through setLayoutParams.
 */
package app.dialog.callback;


import androidx.core.content.res.ResourcesCompat;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.content.res.Resources;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.videocall.R;

/**
 * Static helpers for View manipulation.
 */
public final class ViewUtils {

    // ============ Visibility ============

    /** Makes view invisible (View.INVISIBLE) */
    public static final void makeInvisible(View $this$makeInvisible) {
        // Only INVISIBLE is checked, so a GONE view becomes INVISIBLE and takes up its layout
        // space again.
        if ($this$makeInvisible != null && $this$makeInvisible.getVisibility() != View.INVISIBLE) {
            $this$makeInvisible.setVisibility(View.INVISIBLE);
        }
    }

    /** Gone the view */
    public static final void hide(View v) {
        if (v != null && v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
    }

    public static final void show(View v) {
        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as hide; gone and visible only forward to hide and show.
     */
    public static final void gone(View v) {
        hide(v);
    }

    public static final void visible(View v) {
        show(v);
    }

    /** Shows the view, or hides it without keeping its space. */
    public static final void setVisible(View v, boolean visible) {
        // Unlike show and hide, there is no null check here, and setVisibility runs even when the
        // state is unchanged; setVisibleOrGone below behaves the same way.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setVisibleOrGone(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Clears the image, so a reused view starts from none. */
    public static final void resetImage(ImageView v) {
        if (v != null) {
            v.setImageDrawable(null);
        }
    }

    // ============ Size ============

    public static final float dpToPx(float dp) {
        // Density times dp, plus 0.5, returned as an unrounded float. For example, density 1.5 and
        // 3 dp give 5.0, so an int cast rounds 4.5 up.
        return Resources.getSystem().getDisplayMetrics().density * dp + 0.5F;
    }

    public static final float dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    /** Rank amounts as the rank header shows them (UiUtils.formatCountKLarge): "K" above 10,000. */
    public static final String formatNumber(int count) {
        // Integer division drops the remainder: 9,999 stays "9999", 10,000 gives "10K" and 15,999
        // gives "15K".
        return count < 10000 ? String.valueOf(count) : (count / 1000 + "K");
    }

    /** Pixels of dps times one dp. */
    public static final float dpScale(int dps) {
        // There is no 0.5 offset here, unlike dpToPx: density 2.0 and 10 dps give 20.0.
        return Resources.getSystem().getDisplayMetrics().density * (float) dps;
    }

    public static final void setTopMargin(View v, int topMargin) {
        // Start and end are passed as null, so only the top margin changes.
        setMargins(v, null, topMargin, null, 0);
    }

    public static final void setViewHeight(int height, View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) return;
        params.height = height;
        v.setLayoutParams(params);
    }

    public static final void setViewSize(View v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) return;
        params.width = width;
        params.height = height;
        v.setLayoutParams(params);
    }

    /**
     * Bit 1 of mask drops start, bit 2 drops top and bit 4 drops end, and any null margin keeps
     * its current value. For example, mask 5 with all three margins given changes only the top.
     */
    public static void setMargins(View view, Integer startMargin, Integer topMargin, Integer endMargin, int mask) {
        if ((mask & 1) != 0) {
            startMargin = null;
        }

        if ((mask & 2) != 0) {
            topMargin = null;
        }

        if ((mask & 4) != 0) {
            endMargin = null;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose params are not MarginLayoutParams gets no margin change and no
        // setLayoutParams call.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            if (startMargin != null) {
                ((ViewGroup.MarginLayoutParams) params).setMarginStart(startMargin);
            }

            if (topMargin != null) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            }

            if (endMargin != null) {
                ((ViewGroup.MarginLayoutParams) params).setMarginEnd(endMargin);
            }

            view.setLayoutParams(params);
        }
    }

    // ============ Animation ============

    public static void animateWithCallback(ViewGroup $this$animateWithCallback, int resId, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback, int mask) {
        // Bit 1 replaces resId with R.anim.ak and bit 2 drops the callback, the same bitmask
        // scheme setMargins uses.
        if ((mask & 1) != 0) {
            resId = R.anim.ak;
        }

        if ((mask & 2) != 0) {
            callback = null;
        }

        Animation animation = AnimationUtils.loadAnimation($this$animateWithCallback.getContext(), resId);
        animation.setInterpolator(new LinearInterpolator());
        $this$animateWithCallback.startAnimation(animation);
        // The listener is attached after startAnimation, on the same Animation object; callback
        // may be null at this point.
        animation.setAnimationListener(new AnimationCallbackListener(callback));
    }

    /** Start linear animation */
    public static final void startLinearAnimation(View v) {
        Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.ae);
        animation.setInterpolator(new LinearInterpolator());
        v.startAnimation(animation);
    }

    /** Start pulse scale animation */
    public static void startPulseAnimation(TextView tv) {
        Animation animation = new ScaleAnimation(
                1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
        );
        animation.setDuration(500L);
        // With REVERSE, each pair of repeats grows the view around its centre for 500 ms and
        // shrinks it for 500 ms, and Integer.MAX_VALUE repeats keep this going until the animation
        // is cleared.
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new DecelerateInterpolator());
        tv.startAnimation(animation);
    }

    // ============ Gradient ============

    /** Apply gradient colors to view */
    public static final void applyTextGradient(TextView $this$applyGradient, int startColor, int endColor, boolean isHorizontal) {
        // The size is read at call time, so on a view that is not laid out yet it is 0 and the
        // gradient has no span.
        float width = isHorizontal ? $this$applyGradient.getWidth() : $this$applyGradient.getHeight();
        // The gradient covers only the second half of the view: for width 200 it runs from x 100
        // to x 200, and CLAMP fills the first half with the first colour. Horizontal mode puts
        // endColor first and vertical mode puts startColor first; both colours are resource ids
        // resolved through ResourcesCompat.
        LinearGradient gradient = new LinearGradient(
                isHorizontal ? width / 4 * 2 : 0,
                isHorizontal ? 0 : width / 4 * 2,
                isHorizontal ? $this$applyGradient.getWidth() : 0,
                isHorizontal ? 0 : $this$applyGradient.getHeight(),
                ResourcesCompat.getColor($this$applyGradient.getResources(), isHorizontal ? endColor : startColor, null),
                ResourcesCompat.getColor($this$applyGradient.getResources(), isHorizontal ? startColor : endColor, null),
                Shader.TileMode.CLAMP
        );
        $this$applyGradient.getPaint().setShader(gradient);
        $this$applyGradient.invalidate();
    }

    // ============ Touch ============

    /** Check if touch is outside EditText bounds */
    public static final boolean isTouchOutsideEditText(MotionEvent ev, View v) {
        // Only the vertical band is tested: X is ignored, and any view that is not an EditText
        // counts as inside.
        if (v instanceof EditText) {
            int[] location = new int[]{0, 0};
            ((EditText) v).getLocationInWindow(location);
            int top = location[1];
            int bottom = top + ((EditText) v).getHeight();
            // Edges count as outside: with top 300 and height 100, y 350 returns false, while y
            // 300 or y 400 returns true.
            return !(ev.getY() > (float) top && ev.getY() < (float) bottom);
        }
        return false;
    }

}
