/*
 * An image view that holds an idle flag, true from construction, and a CountDownTimer that it
 * cancels when detached.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;

public final class GiftStreamerView extends ImageViewWrapper {

    public boolean idle;
    public CountDownTimer timer;

    public GiftStreamerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        idle = true;
    }

    public final void setIdle(boolean value) {
        idle = value;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The timer is set through the public field; cancelling it here stops its callbacks once
        // the view leaves the window.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

}
