// Stand-in for PictureSelector v2's CaptureLayout: holds the capture, close and confirm listeners and swaps between capturing and confirming.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.luck.picture.lib.camera.listener.CaptureListener;

public class CaptureLayout extends FrameLayout {
    /** Told when the capture-side button is clicked. */
    public a3t.K z;
    /** Told when the capture button takes a picture or records. */
    public CaptureListener n;
    /** Told when the left (close) button is clicked. */
    public a3t.K E;
    private boolean confirming;

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the confirm controls after a capture. */
    public void startTypeBtnAnimator() {
        confirming = true;
    }

    /** Back to capturing: the confirm controls go away. */
    public void b9() {
        confirming = false;
        setVisibility(VISIBLE);
        setAlpha(1f);
    }

    public boolean isConfirming() {
        return confirming;
    }
}
