package com.meldedor.videocall.thirdlib.agora_ui.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import app.call.labels.CallLabel;
import app.call4.CallController;
import app.call4.CallViewCallbacks;
import call.ui.CallPanel;

/**
 * The call control panel of VideoCallActivity, laid over the activity's root view. It holds the
 * call it controls and the drag state of its floating view, which DragTouchListener (kind 1)
 * reads and updates; a tap on the floating view goes to callbacks (the call's controller).
 */
public final class CallControlView implements CallPanel {
    /** The mode a panel starts in. */
    public static final int DEFAULT_MODE = 0;

    public final Context context;
    public final View rootView;
    public final int timeoutSeconds;
    public final String uid;
    public String title;
    public final CallController viewModel;
    public final CallLabel scenePolicy;

    public CallViewCallbacks callbacks;
    /** The small floating video view being dragged; null while there is none. */
    public View floatView;
    /** Margins the dragged view keeps from the screen edges; set on the first drag. */
    public Rect dragBounds;
    public int downX;
    public int downY;
    public int offsetX;
    public int offsetY;

    public CallControlView(Context context, View rootView, int timeoutSeconds, String uid, String title,
                           CallController viewModel, CallLabel scenePolicy) {
        this.context = context;
        this.rootView = rootView;
        this.timeoutSeconds = timeoutSeconds;
        this.uid = uid;
        this.title = title;
        this.viewModel = viewModel;
        this.scenePolicy = scenePolicy;
        this.callbacks = viewModel;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int current, int total) {
    }

    @Override
    public void onDestroy() {
        callbacks = null;
        floatView = null;
    }
}
