/*
 * A RecyclerView with overscroll effects disabled (mode 2 is never) and both scroll bars hidden,
 * configured entirely in its constructor.
 */
package com.meldedor.videocall.internal.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollBarRecyclerView extends RecyclerView {
    public NoScrollBarRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOverScrollMode(2);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
