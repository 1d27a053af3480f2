/*
 * Logs the action code of every touch event this layout is offered, both when intercepting and
 * when handling it. Each override then returns the parent class's result, so the logging does not
 * change how touches are routed.
 */
package com.meldedor.videocall.internal.widget;

import app.ui4.AppLog;

import android.view.MotionEvent;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;

import app.crypto.MediaHelper;

public final class TouchConstraintLayout extends ConstraintLayoutWrapper {

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        String debugTag = AppLog.debugTag;
        AppLog.log(MediaHelper.decodeText("VqwejEqpuvtckpvNc{qwv"), MediaHelper.decodeText("qpKpvgtegrvVqwejGxgpv< ") + event.getAction());
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        String debugTag = AppLog.debugTag;
        AppLog.log(MediaHelper.decodeText("VqwejEqpuvtckpvNc{qwv"), MediaHelper.decodeText("qpVqwejGxgpv< ") + event.getAction());
        return super.onTouchEvent(event);
    }

    protected TouchConstraintLayout() {
        super(null);
    }

}
