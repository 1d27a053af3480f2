package com.meldedor.videocall.lib_commons.thirdlib.pickerview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.list2.ItemSource;
import app.wheel.FlingListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * A vertical wheel of text items (the picker dialogs' one-column chooser). The selected item sits
 * between two divider lines in the middle; a drag turns the wheel, a fling keeps it turning
 * (FlingListener schedules a FlingScrollTask on executor) and it always comes to rest on an item.
 * Unless cyclic, it stops at the first and the last item.
 */
public class WheelView extends View {
    /** Odd, so one row is centred. */
    private static final int VISIBLE_ITEMS = 7;
    private static final int CENTER_TEXT_COLOR = 0xFF2A2A2A;
    private static final int OUTER_TEXT_COLOR = 0xFFA8A8A8;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    /** Runs the fling steps; FlingListener schedules them here and keeps the future below. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> scheduledFuture;

    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint outerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    private ItemSource adapter;
    private int maxTextWidth;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    /** The item in the middle when totalScrollY is 0. */
    private int initPosition;
    /** How far the wheel has turned from initPosition, in pixels (positive = towards later items). */
    private float totalScrollY;
    private int selectedItem;
    private float lastY;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18f);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        centerPaint.setColor(CENTER_TEXT_COLOR);
        outerPaint.setColor(OUTER_TEXT_COLOR);
        gestureDetector = new GestureDetector(context, new FlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /** Longer texts are cut with an ellipsis at this width (pixels). */
    public final void setMaxTextWidth(int width) {
        maxTextWidth = width;
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public final void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Centres item [index] without animation. */
    public final void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        selectedItem = index;
        totalScrollY = 0f;
        invalidate();
    }

    /** The centred item, as given to setCurrentItem until the wheel is turned. */
    public final int getCurrentItem() {
        return selectedItem;
    }

    public final void setAdapter(ItemSource adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /** Stops a running fling. */
    public final void cancelFuture() {
        ScheduledFuture<?> future = scheduledFuture;
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            scheduledFuture = null;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    /** Turns the wheel by [dy] pixels (main thread); without cyclic it stops at both ends. */
    public final void moveBy(float dy) {
        totalScrollY += dy;
        if (!cyclic) {
            int count = itemCount();
            float min = -initPosition * itemHeight();
            float max = (count - 1 - initPosition) * itemHeight();
            totalScrollY = Math.max(min, Math.min(max, totalScrollY));
        }
        invalidate();
    }

    /** Brings the nearest item to the middle and makes it the current item. */
    public final void settle() {
        final float itemHeight = itemHeight();
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(150L);
        settleAnimator.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateSelection();
            }
        });
        settleAnimator.start();
    }

    private void updateSelection() {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight());
        selectedItem = cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0f, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0f, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }
        int offsetItems = (int) Math.floor(totalScrollY / itemHeight);
        float remainder = totalScrollY - offsetItems * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = initPosition + offsetItems + row;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + row * itemHeight - remainder;
            TextPaint paint = Math.abs(rowCenter - centerY) < itemHeight / 2f ? centerPaint : outerPaint;
            CharSequence text = String.valueOf(adapter.getItem(index));
            int width = maxTextWidth > 0 ? Math.min(maxTextWidth, getWidth()) : getWidth();
            text = TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = rowCenter - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, 0, text.length(), centerX - paint.measureText(text, 0, text.length()) / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                moveBy(dy);
                break;
            default:
                // A fling settles when its FlingScrollTask runs out of speed.
                if (!flung) {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
