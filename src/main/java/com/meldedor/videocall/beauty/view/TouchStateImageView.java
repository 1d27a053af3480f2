/*
 * Keeps the image view's selected state in step with touches: a press selects it, and a release or
 * cancel clears it. Each touch updates that state first and then goes to an optional
 * OnTouchStateListener. This happens on the normal onTouchEvent path and also inside a wrapper
 * placed around any listener given to setOnTouchListener, so the state holds even when a touch
 * listener takes the event first.
 */
package com.meldedor.videocall.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;

public class TouchStateImageView extends ImageViewWrapper {
    public OnTouchStateListener touchStateListener;

    public interface OnTouchStateListener {
        void onTouchState(MotionEvent motionEvent);
    }

    public void setOnTouchStateListener(OnTouchStateListener onTouchStateListener) {
        this.touchStateListener = onTouchStateListener;
    }

    public TouchStateImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Actions 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL; any other
     * action, such as a move, leaves the selection as it was.
     */
    private void setState(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                setSelected(false);
            }
        } else {
            setSelected(true);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        setState(motionEvent);
        OnTouchStateListener onTouchStateListener = this.touchStateListener;
        // With a state listener set, the event is consumed here, and the base class's own
        // handling, including click detection, is skipped.
        if (onTouchStateListener != null) {
            onTouchStateListener.onTouchState(motionEvent);
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        if (onTouchListener == null) {
            super.setOnTouchListener(null);
            return;
        }
        // The wrapper updates the selection before the caller's listener runs, because a listener
        // returning true stops onTouchEvent from being called. If the caller's listener declines,
        // the state listener gets the event and the wrapper reports it handled.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                TouchStateImageView.this.setState(motionEvent);
                boolean onTouch = onTouchListener.onTouch(view, motionEvent);
                if (onTouch) {
                    return onTouch;
                }
                TouchStateImageView.OnTouchStateListener onTouchStateListener = TouchStateImageView.this.touchStateListener;
                if (onTouchStateListener != null) {
                    onTouchStateListener.onTouchState(motionEvent);
                    onTouch = true;
                }
                return onTouch;
            }
        });
    }
}
