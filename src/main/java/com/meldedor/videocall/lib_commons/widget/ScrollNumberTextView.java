/*
 * Animates a single-digit text by scrolling a column of digits to the new value, and falls back to
 * plain TextView drawing for any other text. After the text changes, updateNumber checks it; if it
 * is one digit different from currentNum, a ValueAnimator runs from scrollOffset to (digit + 1) ×
 * digitHeight. A digit that arrives mid-animation is parked in targetValue and taken up in
 * onAnimationEnd. Each frame goes to the DispatchAnimatorUpdateListener built in the constructor.
 * digitHeight is measured on the first scrolling draw, and startAnimation does nothing until then.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;

import app.match.DispatchAnimatorUpdateListener;

import com.meldedor.lib.images.wrapper.TextViewWrapper;

public final class ScrollNumberTextView extends TextViewWrapper {
    /**
     * Each scroll step lasts 100 ms.
     */
    public final long animDuration;
    public final DispatchAnimatorUpdateListener animationUpdateListener;
    public ValueAnimator animator;
    public int currentNum;
    /**
     * Pixel distance between neighbouring digits in the column, measured from font metrics on the
     * first scrolling draw; zero until then.
     */
    public int digitHeight;
    /**
     * Stays true until the first onDraw while scrolling, which is where digitHeight is measured.
     */
    public boolean firstDraw;
    /**
     * Set while an animator runs and cleared on end or cancel; updateNumber uses it to queue a new
     * digit instead of restarting.
     */
    public boolean isAnimating;
    /**
     * Set when an animation ends within 10px of its target offset; drawDigits then draws
     * currentNum as plain text.
     */
    public boolean isSettled;
    public int scrollOffset;
    /**
     * When false, onDraw is the ordinary TextView draw.
     */
    public boolean showScroll;
    /**
     * Last text read by updateNumber; getTargetNum reads its first character.
     */
    public String text;
    public TextPaint textPaint;
    /**
     * Latest requested digit; it can differ from currentNum when a new digit arrives during an
     * animation.
     */
    public int targetValue;

    public ScrollNumberTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.text = new String(new char[0]);
        this.animDuration = 100L;
        this.textPaint = getPaint();
        this.firstDraw = true;
        this.animationUpdateListener = new DispatchAnimatorUpdateListener(this, 2);
    }

    // Draws the settled number, or the column of digits shifted by the current scroll offset
    public final void drawDigits(Canvas canvas) {
        int digitCount = 10;
        int nextDigit = 0;
        while (nextDigit < digitCount) {
            int digit = nextDigit;
            // When settled, the first pass (digit 0) takes the else branch, so the column is not
            // drawn; when neither settled nor animating, the loop draws nothing.
            if (digit != 0 || !this.isSettled) {
                if (!this.isSettled && this.isAnimating) {
                    // With digitHeight 40 and scrollOffset 160, digit 3 lands at (3 + 2) × 40 −
                    // 160 = 40, the same baseline the settled number uses.
                    canvas.drawText(String.valueOf(digit), 0.0f, ((digit + 2) * this.digitHeight) - this.scrollOffset, this.textPaint);
                }
                nextDigit++;
            } else {
                // Clearing showScroll makes later draws plain TextView draws until updateNumber
                // scrolls again.
                this.showScroll = false;
                canvas.drawText(String.valueOf(this.currentNum), 0.0f, this.digitHeight, this.textPaint);
                return;
            }
        }
    }

    private final int getTargetNum() {
        // Character arithmetic: '7' − '0' is 7; callers first check that the text is one digit.
        return this.text.charAt(0) - '0';
    }

    public final void startAnimation() {
        // Before the first scrolling draw has measured digitHeight, no animation starts.
        if (this.digitHeight <= 0) {
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        // Set after the cancel, because the old animator's cancel callback clears this flag.
        this.isAnimating = true;
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.removeAllUpdateListeners();
        }
        // For digit 3 with 40px digits the animation ends at 160, which puts digit 3 on the
        // baseline in drawDigits.
        ValueAnimator ofInt = ValueAnimator.ofInt(this.scrollOffset, (this.currentNum + 1) * this.digitHeight);
        ofInt.addUpdateListener(this.animationUpdateListener);
        ofInt.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                ScrollNumberTextView.this.isAnimating = false;
                ScrollNumberTextView.this.invalidate();
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                ScrollNumberTextView.this.isAnimating = false;
                // A newer target arrived while animating: scroll on to it
                if (ScrollNumberTextView.this.currentNum != ScrollNumberTextView.this.targetValue) {
                    ScrollNumberTextView.this.currentNum = ScrollNumberTextView.this.targetValue;
                    ScrollNumberTextView.this.startAnimation();
                    return;
                }
                int i = ScrollNumberTextView.this.scrollOffset - ((ScrollNumberTextView.this.currentNum + 1) * ScrollNumberTextView.this.digitHeight);
                // Ending within 10px of (currentNum + 1) × digitHeight counts as arrived;
                // otherwise isSettled stays false.
                if (Math.abs(i) < 10) {
                    ScrollNumberTextView.this.isSettled = true;
                }
                ScrollNumberTextView.this.invalidate();
            }
        });
        ofInt.setDuration(this.animDuration);
        // BounceInterpolator makes the column bounce into place at the end of each step.
        ofInt.setInterpolator(new BounceInterpolator());
        ofInt.start();
        this.animator = ofInt;
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running scroll when the view leaves the window; only update listeners are
        // removed, so the end and cancel callbacks still run when it is cancelled.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        if (!this.showScroll) {
            super.onDraw(canvas);
            return;
        }
        if (this.firstDraw) {
            this.firstDraw = false;
            super.onDraw(canvas);
            TextPaint paint = getPaint();
            this.textPaint = paint;
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Baseline that centres the text vertically: height 60, top −40 and bottom 10 give (60
            // − 10 − 40) / 2 = 5, and 5 − (−40) = 45.
            this.digitHeight = (((getMeasuredHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2) - fontMetricsInt.top;
            // Starting one digitHeight in puts digit 0 at (0 + 2) × h − h = h, the normal
            // baseline.
            this.scrollOffset = this.digitHeight;
            drawDigits(canvas);
            return;
        }
        drawDigits(canvas);
    }

    public final void updateNumber() {
        String newText = getText().toString();
        this.text = newText;
        // Only a single character from 0 to 9 scrolls; any other text turns scrolling off and
        // draws normally.
        if (newText.length() == 1 && '0' <= this.text.charAt(0) && this.text.charAt(0) <= '9') {
            int targetNum = getTargetNum();
            int i = this.currentNum;
            if (targetNum != i) {
                // Mid-animation the new digit is only recorded, and onAnimationEnd scrolls on to
                // it.
                if (this.isAnimating) {
                    this.targetValue = getTargetNum();
                    return;
                }
                this.targetValue = this.currentNum = getTargetNum();
                this.showScroll = true;
                this.isSettled = false;
                startAnimation();
                return;
            }
            // The same digit while idle drops back to plain drawing.
            if (!this.isAnimating) {
                this.showScroll = false;
                invalidate();
                return;
            }
            return;
        }
        this.showScroll = false;
        invalidate();
    }
}
