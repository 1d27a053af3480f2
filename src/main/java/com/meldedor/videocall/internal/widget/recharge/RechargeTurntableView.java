/*
 * Wraps a TurntableView in a frame, inset by 16dp on every side, and lays a full-size mask image
 * over it. Prize data is passed straight through to the wheel.
 */
package com.meldedor.videocall.internal.widget.recharge;

import android.view.ViewGroup;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.videocall.R;

import java.util.List;

public final class RechargeTurntableView extends FrameLayoutWrapper {
    public final TurntableView turntable;

    public RechargeTurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        
        TurntableView turntable = new TurntableView(context, null);
        turntable.setTurntableBackgroundResource(R.mipmap.oo1);
        this.turntable = turntable;
        
        FrameLayout.LayoutParams turntableParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Converts 16dp to whole pixels from the display density, for example 48 pixels at density
        // 3.0.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        turntableParams.setMargins(margin, margin, margin, margin);
        
        addView(this.turntable, turntableParams);
        
        ImageViewWrapper mask = new ImageViewWrapper(context);
        mask.setImageResource(R.mipmap.oo8);
        // The mask is added after the wheel, so it is drawn on top of the wheel and does not
        // rotate with it.
        addView(mask, -1, -1);
    }

    public final void setData(List<TurntableItemView.Prize> data) {
        this.turntable.setData(data);
    }
}
