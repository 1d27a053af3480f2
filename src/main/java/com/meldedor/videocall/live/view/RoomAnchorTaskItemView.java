/*
 * Inflates a data-bound layout into itself at construction and exposes its binding as a public
 * final field for callers to fill in.
 */
package com.meldedor.videocall.live.view;

import app.databinding2.LoadingBaseBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import androidx.databinding.DataBindingUtil;

public final class RoomAnchorTaskItemView extends FrameLayoutWrapper {
    /**
     * Created once in the constructor, with this view as the attached parent.
     */
    public final LoadingBaseBinding binding;

    public RoomAnchorTaskItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = InflaterProvider.getInflater(context);

        this.binding = (LoadingBaseBinding) DataBindingUtil.inflate(inflater, R.layout.nl5, this, true, null);
    }
}
