package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;

public final class RandomMatchView extends ConstraintLayoutWrapper {
    public final TextView countText;
    public static final int DEFAULT_COUNT = 0;

    public RandomMatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.nl0, this);
        countText = findViewById(R.id.kef);
    }

    /**
     * toggleView true also shows or hides this whole view. toggleView false changes only the count
     * text, which is set even for 0.
     */
    public final void setCount(int count, boolean toggleView) {
        if (toggleView) {
            setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        countText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countText.setText(String.valueOf(count));
    }
}
