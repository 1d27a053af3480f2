/*
 * View that inflates a data-bound layout into itself, sets a fixed background colour, and shows a
 * status icon chosen from a FragmentLookup value.
 */
package com.meldedor.videocall.thirdlib.nimsdk.ui;

import app.ui.binding.RoundImageBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.core3.FragmentLookup;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;

import app.telemetry3.UiUtils;

/**
 * 默认样式
 */
public final class ChatTitleDefaultView extends ConstraintLayoutWrapper {
    public final RoundImageBinding binding;

    public ChatTitleDefaultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = InflaterProvider.from(context);
        int noId = RoundImageBinding.NO_ID;
        // Passing this with attachToRoot set to true adds the inflated views as children of this
        // view; the returned binding gives access to them.
        this.binding = (RoundImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.ncw, this, true);
        setBackgroundColor(context.getColor(R.color.czd));
    }

    public final void setOnlineStatus(FragmentLookup lookup) {
        int iconRes;
        switch (lookup) {
            case Online:
                iconRes = R.mipmap.nmt;
                break;
            case Busy:
                iconRes = R.mipmap.nmr;
                break;
            case Offline:
                iconRes = R.mipmap.nms;
                break;
            default:
                iconRes = 0;
                break;
        }
        // Online, Busy and Offline each map to a mipmap icon. Any other value gives 0, which hides
        // the icon and clears its image.
        UiUtils.setVisibleOrGone(this.binding.checkIcon, iconRes != 0);
        this.binding.checkIcon.setImageResource(iconRes);
    }

    public final RoundImageBinding getBinding() {
        return this.binding;
    }
}
