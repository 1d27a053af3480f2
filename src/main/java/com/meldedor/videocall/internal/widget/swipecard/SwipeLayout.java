/*
 * A draggable card in a two-card stack. Drags move and tilt the card, and a release either flings
 * it off-screen or springs it back. Flinging rotates the stack through the owning
 * SwipeCardLayout's adapter and reports to its swipe listener. All touches are intercepted, and
 * taps are replayed as clicks on the child views under the finger. The parent must be a
 * RelativeLayout whose first two children are SwipeLayouts, and setCardParent must be called
 * before a swipe can complete.
 */
package com.meldedor.videocall.internal.widget.swipecard;

import app.login.HelperFunctions;

import app.ui4.ToastUtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

import java.util.Queue;

import app.crypto.MediaHelper;

public class SwipeLayout extends FrameLayoutWrapper {

    /**
     * Supplies the adapter and swipe listener; while null both getters return null, so releases
     * always spring back and nothing is reported.
     */
    public SwipeCardLayout cardParent;

    /**
     * lastX/lastY hold the previous event's raw coordinates for incremental dragging; downX/downY
     * hold the press point for the initial dead zone.
     */
    public float lastX, lastY, downX, downY;
    /**
     * Horizontal translation in pixels a release must exceed to commit a swipe; for example, 120
     * commits and 80 springs back.
     */
    public final int swipeThreshold = 100;
    /**
     * True while an animator runs; onTouchEvent then consumes events without dragging, and
     * dispatchTouchEvent skips release handling.
     */
    public boolean animating;
    /**
     * Wall-clock milliseconds of the last ACTION_DOWN, used by the move dead zone.
     */
    public long lastDownTime = 0;
    /**
     * Reused by isTouchInCard on every event instead of allocating a Rect each time.
     */
    public final Rect hitRect = new Rect();

    public final GestureDetectorCompat gestureDetector;

    public SwipeLayout(Context context) {
        super(context);

        ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // With long press disabled, a held finger released without moving still ends as a single
        // tap that onTouchEvent turns into a click.
        gestureDetector = new GestureDetectorCompat(context, new SingleTapListener());
        gestureDetector.setIsLongpressEnabled(false);
    }

    // Clicks the deepest clickable view under the touch point.
    public static boolean clickViewAt(Object object, MotionEvent event) {
        // Children are walked from last to first, so the view drawn on top is tried first and the
        // first hit wins.
        if (object instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) object;
            final int count = group.getChildCount();

            if (count > 0) {
                for (int i = count - 1; i >= 0; i--) {
                    final View child = group.getChildAt(i);
                    if (clickViewAt(child, event)) {
                        return true;
                    }
                }
            }
        } else {
            // Only non-group views are clicked here, and only when the raw touch point lies in
            // their on-screen visible rectangle.
            View view = (View) object;
            if (view.hasOnClickListeners()) {
                Rect viewRect = new Rect();
                view.getGlobalVisibleRect(viewRect);

                if (viewRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.callOnClick();
                    return true;
                }
            }
        }
        return false;
    }

    // Clicks the innermost clickable view group under the touch point.
    public static boolean clickGroupAt(Object object, MotionEvent event) {
        // Only group children are descended into; a group is clicked only after none of its nested
        // groups claimed the touch.
        if (object instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) object;
            final int count = group.getChildCount();

            if (count > 0) {
                for (int i = count - 1; i >= 0; i--) {
                    final View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        if (clickGroupAt(child, event)) {
                            return true;
                        }
                    }
                }

                // This check sits inside the child-count test, so a group with no children is
                // never clicked.
                if (group.hasOnClickListeners()) {
                    Rect viewRect = new Rect();
                    group.getGlobalVisibleRect(viewRect);

                    if (viewRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        group.callOnClick();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Moves the stack forward by one card and rebinds both views from the adapter.
     */
    public static void advanceCards(SwipeLayout thisLayout) {
        SwipeCardLayout.CardAdapter cardAdapter = thisLayout.getCardAdapter();
        ViewGroup parent = (RelativeLayout) thisLayout.getParent();
        // bringToFront moves child 0 to the end of the child list. For children [A, B] this gives
        // [B, A], so index 1 now holds A and index 0 holds B.
        parent.getChildAt(0).bringToFront();
        SwipeLayout newBottom = (SwipeLayout) parent.getChildAt(1);
        ViewGroup newTop = (SwipeLayout) parent.getChildAt(0);

        // With top=a, next=b and pending=[c], the result is top=b and next=c. The view now at
        // index 1 shows b at position 0, and the view at index 0 shows c at position 1.
        if (cardAdapter != null && cardAdapter.pending.size() > 0) {
            Queue pending = cardAdapter.pending;
            Object value = pending.poll();

            cardAdapter.top = cardAdapter.next;
            cardAdapter.next = value;

            cardAdapter.bindView(newBottom.getChildAt(0), 0, cardAdapter.top);

            cardAdapter.bindView(newTop.getChildAt(0), 1, cardAdapter.next);
        } else if (cardAdapter != null) {
            // With nothing pending, next becomes null and only the index-0 view is rebound; the
            // index-1 view keeps its current content.
            cardAdapter.top = cardAdapter.next;
            cardAdapter.next = null;

            cardAdapter.bindView(newTop.getChildAt(0), 1, cardAdapter.next);
        }
    }

    /**
     * Swipes left without a drag and reports direction 1 with no item. animating is set before the
     * animator starts, so touches stop dragging at once.
     */
    public final void swipeOutLeft() {
        animating = true;

        ViewGroup parent = (RelativeLayout) getParent();

        // Each character of the stored string in the range 33 to 127 is run through
        // HelperFunctions.shiftMod with an offset of -33 and a range of 94. Negative results wrap
        // by adding 94 and are shifted back by 33; the result names the animated float property.
        char[] propertyName = new char[12];
        for (int i = 0; i < 12; i++) {
            int c = "vtcpuncvkqpZ".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            propertyName[i] = (char) c;
        }

        // Runs from 0 to -(parent width / 2 + own width). For a parent of 1080 and a card of 900,
        // that is -1440.
        ObjectAnimator moveX = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(new String(propertyName), 0, -parent.getWidth() / 2f - getWidth()));
        moveX.setDuration(100);

        moveX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SwipeCardLayout.OnSwipeListener onSwipeListener = getSwipeListener();
                if (onSwipeListener != null) {
                    onSwipeListener.onCardSwiped(1, null);
                }

                // The stack is advanced before the transforms are reset, so this view is back at
                // rest only after it has been rebound.
                advanceCards(SwipeLayout.this);

                setRotation(0);
                setTranslationX(0);
                setTranslationY(0);
                setScaleX(1f);
                setScaleY(1f);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        moveX.start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Release handling runs here for every ACTION_UP, even one outside the card, before
        // isTouchInCard decides whether the event is passed on.
        if (ev.getAction() == MotionEvent.ACTION_UP && !animating) {
            SwipeCardLayout.CardAdapter adapter = getCardAdapter();
            // True when another card exists, either waiting in pending or already bound as next.
            boolean hasKids = adapter != null && (adapter.pending.size() > 0 || adapter.next != null);

            float x = getTranslationX();
            float y = getTranslationY();

            ViewGroup parent = (RelativeLayout) getParent();

            if ((x > swipeThreshold || x < -swipeThreshold) && adapter != null && hasKids) {
                // A right swipe ends at the parent width, and a left swipe ends at -(parent width
                // / 2 + width) using integer division. For example, x=150 with a parent of 1080
                // animates from 150 to 1080.
                final int endX = x > swipeThreshold ? parent.getWidth()
                        : -parent.getWidth() / 2 - getWidth();

                char[] propertyName = new char[12];
                for (int i = 0; i < 12; i++) {
                    int c = "vtcpuncvkqpZ".charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = HelperFunctions.shiftMod(c, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    propertyName[i] = (char) c;
                }

                ObjectAnimator moveX = ObjectAnimator.ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat(new String(propertyName), x, endX));
                moveX.setDuration(300);
                moveX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        SwipeCardLayout.OnSwipeListener onSwipeListener = getSwipeListener();
                        if (onSwipeListener != null) {
                            // Reports 2 for right and 1 for left. adapter.top is read here, before
                            // advanceCards replaces it, so it is the card that was swiped.
                            onSwipeListener.onCardSwiped(x > swipeThreshold ? 2 : 1, adapter.top);
                        }

                        advanceCards(SwipeLayout.this);

                        setRotation(0);
                        setTranslationX(0);
                        setTranslationY(0);
                        setScaleX(1f);
                        setScaleY(1f);
                        animating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                moveX.start();

            } else {
                // Springs X, Y and rotation back to zero with an overshoot; this is taken below
                // the threshold, without an adapter, or when no further card exists.
                ObjectAnimator translateX = ObjectAnimator.ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat(MediaHelper.decodeText("vtcpuncvkqpZ"), x, 0f),
                        PropertyValuesHolder.ofFloat(MediaHelper.decodeText("vtcpuncvkqp["), y, 0f),
                        PropertyValuesHolder.ofFloat(MediaHelper.decodeText("tqvcvkqp"), getRotation(), 0f));
                translateX.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;

                        SwipeCardLayout.OnSwipeListener onSwipeListener = getSwipeListener();
                        if (onSwipeListener != null) {
                            onSwipeListener.onCardMoved(3, SwipeLayout.this);
                        }

                        // Every non-committing release ends here, so even a plain tap on the final
                        // card shows the toast and reports code 5.
                        if (adapter != null && adapter.next == null) {
                            ToastUtil.showShortToast(getContext().getString(R.string.hln));
                            if (onSwipeListener != null) {
                                onSwipeListener.onCardSwiped(5, null);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                translateX.setInterpolator(new OvershootInterpolator());
                translateX.setDuration(150);
                translateX.start();
            }
        }

        // Events outside the card area return false and are left unhandled by this view.
        if (isTouchInCard(ev)) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children never receive touches directly; clicks reach them only through clickViewAt and
        // clickGroupAt.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isTouchInCard(event)) {
            return false;
        }

        // The detector returns true for a single tap because SingleTapListener reports it as
        // handled. A leaf view is clicked first, falling back to the innermost clickable group.
        if (gestureDetector.onTouchEvent(event)) {
            if (!clickViewAt(this, event)) {
                clickGroupAt(this, event);
            }
        }

        // Events are still consumed while animating, so the stream keeps reaching this view
        // without moving the card.
        if (animating) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastDownTime = System.currentTimeMillis();
                lastX = event.getRawX();
                lastY = event.getRawY();
                downX = lastX;
                downY = lastY;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                float y = event.getRawY();

                float deltaX = x - lastX;
                float deltaY = y - lastY;

                float deltaDownX = x - downX;
                float deltaDownY = y - downY;

                long timeDiff = System.currentTimeMillis() - lastDownTime;

                // A dead zone applies within 50 ms of the press: moves whose combined X and Y
                // distance from the press is under 50 px are ignored. lastX is not updated, so
                // that motion is added to the next applied step.
                if (timeDiff < 50 && Math.abs(deltaDownX) + Math.abs(deltaDownY) < 50) {
                    return true;
                }

                // Each step adds the change since the previous event, not since the press.
                float oldX = getTranslationX();
                setTranslationX(oldX + deltaX);
                setTranslationY(getTranslationY() + deltaY);

                // Tilt is 15 degrees per 300 px, so a translation of 150 gives 7.5 degrees. It
                // stops updating once the previous X passed +100, while leftward drags keep
                // tilting.
                if (oldX <= swipeThreshold) {
                    setRotation((getTranslationX() / 300f) * 15);
                }

                SwipeCardLayout.OnSwipeListener onSwipeListener = getSwipeListener();
                // The code is based on the X before this step: 2 means right and 1 means left past
                // the threshold, and 4 means within it.
                if (Math.abs(oldX) > swipeThreshold && onSwipeListener != null) {
                    onSwipeListener.onCardMoved(getTranslationX() > 0 ? 2 : 1, this);
                } else if (onSwipeListener != null) {
                    onSwipeListener.onCardMoved(4, this);
                }

                lastX = x;
                lastY = y;

                break;
            }
        }
        return true;
    }

    public final boolean isTouchInCard(MotionEvent event) {
        // The hit area is the on-screen visible rectangle of the first child of this view's first
        // child.
        ViewGroup parent = (ViewGroup) getChildAt(0);
        View child = parent.getChildAt(0);
        child.getGlobalVisibleRect(hitRect);
        return hitRect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * Returns null until setCardParent is called.
     */
    private SwipeCardLayout.CardAdapter getCardAdapter() {
        return cardParent != null ? cardParent.getAdapter() : null;
    }

    /**
     * Returns null until setCardParent is called, in which case no swipe or move is reported.
     */
    private SwipeCardLayout.OnSwipeListener getSwipeListener() {
        return cardParent != null ? cardParent.getOnSwipeListener() : null;
    }

    /**
     * Needed before any swipe can commit, since the adapter and listener are reached only through
     * this reference.
     */
    public void setCardParent(SwipeCardLayout cardParent) {
        this.cardParent = cardParent;
    }
}
