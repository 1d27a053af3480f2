/*
 * One-shot layout listener that, on the first global layout pass after registration, hands the
 * container's height and a uid to LiveRoomViewController.updateLayoutHeight, logs both heights,
 * and then unregisters itself.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui4.AppLog;
import app.text.StringCodec;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;
    public final LiveRoomViewController controller;
    public final int uid;

    public LayoutHeightListener(int uid, ViewGroup view, LiveRoomViewController controller) {
        this.group = view;
        this.controller = controller;
        this.uid = uid;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.group;
        int height = view.getHeight();
        int measuredHeight = view.getMeasuredHeight();
        // The laid-out height, not the measured one, drives the resize; the measured value is only
        // logged.
        this.controller.updateLayoutHeight(height, this.uid);
        AppLog.logInfo(LiveRoomViewController.logTag, StringCodec.decode("rmJgkijv3?") + height + StringCodec.decode(".rmJgkijv4?") + measuredHeight);
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Unregistering here keeps later layout passes from resizing and re-rendering again.
        observer.removeGlobalOnLayoutListener(this);
    }
}
