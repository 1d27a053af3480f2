package com.meldedor.videocall.internal.widget.recyclerview;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollBarRecyclerView extends RecyclerView {
    public NoScrollBarRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // No edge glow is drawn, and both scrollbars are hidden as well.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
