/*
 * Hosts a two-card swipe stack. setAdapter builds two SwipeLayout children, each wrapping a view
 * from the adapter, and fills them from the adapter's pending queue: the child added last shows
 * the top item and the child added first shows the next one. The adapter's top and next fields are
 * state shared with SwipeLayout, which reads them and advances them after each swipe. The swipe
 * listener stored here is what SwipeLayout reports gestures to. When drawBottom is set and a next
 * item exists, onDraw paints two stacked rounded bars behind the card at index 0.
 */
package com.meldedor.videocall.internal.widget.swipecard;

import app.ui4.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.lib.images.wrapper.RelativeLayoutWrapper;

import java.util.LinkedList;
import java.util.Queue;

import app.crypto.MediaHelper;

public class SwipeCardLayout extends RelativeLayoutWrapper {

    /**
     * Each child SwipeLayout reads this through getAdapter; it stays null until setAdapter runs.
     */
    public CardAdapter cardAdapter;
    public OnSwipeListener onSwipeListener;

    public float density;
    public Paint backPaint;
    public Paint frontPaint;
    public RectF bounds;
    public float cornerRadius;

    /**
     * Off by default, so onDraw paints nothing extra until setDrawBottom(true) is called.
     */
    public boolean drawBottom = false;

    /**
     * pending holds the items not yet shown, top the item on the front card and next the item on
     * the card beneath; SwipeLayout.advanceCards moves items along this chain.
     */
    public abstract static class CardAdapter<T> {
        public final Queue<T> pending;

        public T top;
        public T next;

        public CardAdapter(LinkedList<T> values) {
            // The caller's list itself becomes the queue, so every poll removes an item from that
            // list.
            this.pending = values;
        }

        /**
         * In setAdapter and advanceCards, position 0 is passed for the front card's item and 1 for
         * the item beneath it.
         */
        public abstract void bindView(View view, int position, T t);

        public abstract View createView();
    }

    public interface OnSwipeListener<T> {
        // Direction:
        // 1 - left
        // 2 - right
        // 3 - cancel
        // 4 - swiping
        // 5 - after swipes are done
        void onCardSwiped(int direction, T t);

        /**
         * Uses the same codes as onCardSwiped: 1 or 2 while dragged past the threshold, 4 while
         * dragging under it, and 3 once the card has sprung back.
         */
        void onCardMoved(int direction, View view);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // ViewGroups skip onDraw by default, so this flag must be cleared for the bars to be
        // painted; turning off padding clipping lets drawing reach into the padding.
        setWillNotDraw(false);
        setClipToPadding(false);

        this.density = getResources().getDisplayMetrics().density;

        backPaint = new Paint();
        // Both paint colours come from strings decoded at runtime by MediaHelper.
        backPaint.setColor(Color.parseColor(MediaHelper.decodeText("%56hhhhhh")));
        backPaint.setAntiAlias(true);

        frontPaint = new Paint();
        frontPaint.setColor(Color.parseColor(MediaHelper.decodeText("%89hhhhhh")));
        frontPaint.setAntiAlias(true);

        bounds = new RectF();
        // The corner radius scales with screen density, for example 24 × 3 = 72 px at density 3.
        cornerRadius = 24 * density;
    }

    public <T> void setAdapter(CardAdapter<T> adapter) {
        this.cardAdapter = adapter;

        // RelativeLayout draws later children on top, so child0, added first, sits beneath, and
        // child1 becomes the front card.
        SwipeLayout child0 = new SwipeLayout(getContext());
        child0.setCardParent(this);
        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params0.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        child0.setLayoutParams(params0);

        View view0 = adapter.createView();
        child0.addView(view0);
        addView(child0);

        SwipeLayout child1 = new SwipeLayout(getContext());
        child1.setCardParent(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        child1.setLayoutParams(params1);

        View view1 = adapter.createView();
        child1.addView(view1);
        addView(child1);

        // The first polled item goes to the front view as top and the second to the rear view as
        // next. With an empty queue both views stay unbound and top stays null; with a single
        // item, next stays null.
        Queue<T> pending = adapter.pending;
        T value1 = pending.poll();
        if (value1 != null) {
            T value2 = pending.poll();
            adapter.bindView(view1, 0, value1);
            adapter.top = value1;

            if (value2 != null) {
                adapter.bindView(view0, 1, value2);
                adapter.next = value2;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Index 0 is the card drawn beneath. The cast chain below needs the adapter's view to be a
        // FrameLayout whose first child is a ConstraintLayout; any other shape throws a
        // ClassCastException, which the catch swallows, and no bars are drawn.
        View first = getChildAt(0);
        if (first != null && drawBottom) {
            try {
                SwipeLayout swipeLayout = (SwipeLayout) first;
                View secondView = (ConstraintLayout) ((FrameLayout) swipeLayout.getChildAt(0)).getChildAt(0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) secondView.getLayoutParams();

                CardAdapter adapter = cardAdapter;
                if (adapter != null) {
                    Object next = adapter.next;
                    if (next != null) {
                        // Example with w = 18, leftMargin 0, topMargin 100 and a card 900 wide:
                        // the back bar spans x 18..882 from y 64. The front bar then moves down to
                        // y 82 and widens to 9..891, so the two bars peek above the card as a
                        // stack, with the front bar painted last.
                        int w = DensityUtil.dpToPx(getContext(), 6.0F);

                        bounds.left = params.leftMargin + w;
                        bounds.top =  params.topMargin - (w * 2);
                        bounds.right = params.leftMargin + secondView.getWidth() - w;
                        bounds.bottom = bounds.top + DensityUtil.dpToPx(getContext(), 80.0F);

                        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backPaint);

                        bounds.top += w;
                        bounds.bottom += w;
                        bounds.left -= (w / 2.0F);
                        bounds.right += (w / 2.0F);
                        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, frontPaint);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardAdapter getAdapter() {
        return cardAdapter;
    }

    public OnSwipeListener getOnSwipeListener() {
        return onSwipeListener;
    }

    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }
}
