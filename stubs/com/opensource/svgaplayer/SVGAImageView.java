// Stand-in for SVGAPlayer's SVGAImageView: plays an SVGADrawable frame by frame with loops, fill mode and callbacks.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** What is shown once playback stops. */
    public enum K {
        /** The last frame. */
        Forward,
        /** The first frame. */
        Backward,
        /** Nothing. */
        Clear
    }

    /** Told about pauses, passes, frames and the end. */
    public a6S.K bf;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private K fillMode = K.Forward;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes are ignored here, so settings given in XML, such as the loop count or
     * autoplay, have no effect in this stub, unlike SVGAPlayer, which reads them from the view's
     * styleable attributes.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public a6S.K getCallback() {
        return bf;
    }

    public void setCallback(a6S.K callback) {
        this.bf = callback;
    }

    /** Number of passes; 0 or less plays forever. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public K getFillMode() {
        return fillMode;
    }

    public void setFillMode(K fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem != null ? dynamicItem : new SVGADynamicEntity());
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    /** Sets the movie on {@code view} (the form posted from parse callbacks). */
    public static void E(SVGAImageView view, SVGAVideoEntity videoItem) {
        view.setVideoItem(videoItem);
    }

    /** Starts playing from the first frame. */
    public void ae() {
        startAnimation();
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimator();
        drawable.setCleared(false);
        SVGAVideoEntity video = drawable.getVideoItem();
        int lastFrame = Math.max(video.getFrames() - 1, 0);
        ValueAnimator next = ValueAnimator.ofInt(0, lastFrame);
        next.setInterpolator(new LinearInterpolator());
        // The duration is not adjusted for the system animator duration scale, so playback speed
        // follows that setting in this stub, unlike SVGAPlayer, which divides the duration by the
        // scale to keep the movie's own speed.
        next.setDuration(Math.max(video.getDurationMillis(), 1L));
        next.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        next.addUpdateListener(animation -> {
            drawable.setCurrentFrame((Integer) animation.getAnimatedValue());
            if (bf != null) {
                bf.az();
            }
        });
        next.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (bf != null) {
                    bf.X();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || animator != animation) {
                    return;
                }
                animator = null;
                switch (fillMode) {
                    case Backward:
                        drawable.setCurrentFrame(0);
                        break;
                    case Clear:
                        drawable.setCleared(true);
                        break;
                    default:
                        drawable.setCurrentFrame(lastFrame);
                }
                if (bf != null) {
                    bf.n();
                }
            }
        });
        animator = next;
        next.start();
    }

    private void stopAnimator() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.removeAllUpdateListeners();
            running.cancel();
        }
    }

    /** Stops playing and clears the picture when {@code clear} is set. */
    public void X(boolean clear) {
        stopAnimator();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
    }

    /** Stops playing; the picture is cleared when clearsAfterStop is set. */
    public void aN() {
        X(clearsAfterStop);
    }

    public void stopAnimation() {
        aN();
    }

    public void pauseAnimation() {
        X(false);
        if (bf != null) {
            bf.onPause();
        }
    }

    /** Stops and clears the picture. */
    public void G() {
        X(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        X(clearsAfterDetached);
    }
}
