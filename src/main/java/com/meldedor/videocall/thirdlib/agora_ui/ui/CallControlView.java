package com.meldedor.videocall.thirdlib.agora_ui.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.call.labels.CallLabel;
import app.call4.CallController;
import app.call4.CallViewCallbacks;
import call.ui.CallPanel;

/**
 * The call control panel of VideoCallActivity, laid over the activity's root view. It holds the
 * call it controls and the drag state of its floating view, which DragTouchListener (kind 1)
 * reads and updates; a tap on the floating view goes to callbacks (the call's controller).
 * Its controls, laid into the root view, are the caller's title, answer (the call's
 * onStatusChanged with the ticks it has rung, as the call fragment's answer passes them) and hang
 * up (onEnded).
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
    public final TextView titleView;
    public final ImageView answerView;
    public final ImageView hangUpView;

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
        titleView = new TextView(context);
        titleView.setText(title);
        answerView = new ImageView(context);
        answerView.setImageResource(android.R.drawable.sym_action_call);
        answerView.setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onStatusChanged(viewModel != null ? viewModel.retryCount : 0, context);
            }
        });
        hangUpView = new ImageView(context);
        hangUpView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        hangUpView.setOnClickListener(v -> {
            if (callbacks != null) {
                callbacks.onEnded();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(titleView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(hangUpView);
        buttons.addView(answerView);
        panel.addView(buttons);
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(panel);
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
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
