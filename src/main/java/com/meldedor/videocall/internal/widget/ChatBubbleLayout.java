/*
 * Chat bubble frame that inflates a data-bound row into itself and skins it from an optional
 * ChatFrameRsc, using a default drawable behind the name text when none is given. With a frame,
 * the background bitmap goes through BackgroundTarget, which writes back into this layout's
 * binding, while four corner images load straight into image views of the binding.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.UserRowBinding;

import com.bumptech.glide.Glide;
import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.ChatFrameRsc;
import androidx.databinding.DataBindingUtil;

public final class ChatBubbleLayout extends FrameLayoutWrapper {
    public UserRowBinding binding;
    public int defaultResId;
    public final BackgroundTarget backgroundTarget;

    public ChatBubbleLayout(Context context) {
        this(context, null, 0);
    }

    public ChatBubbleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must be set before setChatFrameRsc(null) below, which applies it as the initial
        // background.
        defaultResId = R.drawable.f9a;
        LayoutInflater inflater = InflaterProvider.from(context);
        int bindingId = UserRowBinding.NO_ID;
        // Inflated with attachToParent true, so the row becomes this layout's child; the binding
        // must exist before BackgroundTarget reads it on load.
        binding = (UserRowBinding) DataBindingUtil.inflate(inflater, R.layout.ncs, this, true, null);
        backgroundTarget = new BackgroundTarget(context, this);
        // The lifecycle owner is set only when the context itself is one; without it,
        // LiveData-bound fields in the row are not observed.
        binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        setChatFrameRsc(null);
    }

    public final void setChatFrameRsc(ChatFrameRsc chatFrameRsc) {
        // Null resets only the name-text background; corner images from an earlier frame stay in
        // place.
        if (chatFrameRsc == null) {
            binding.nameText.setBackgroundResource(defaultResId);
            return;
        }

        // Reusing the single backgroundTarget makes Glide cancel any earlier background request
        // still bound to it, so the latest frame wins.
        Glide.with(this)
                .asBitmap()
                .load(chatFrameRsc.getBgUrl())
                .into(backgroundTarget);
        Glide.with(this).load(chatFrameRsc.getLowerLeftUrl()).into(binding.avatarImage);
        Glide.with(this).load(chatFrameRsc.getLowerRightUrl()).into(binding.iconCenter);
        Glide.with(this).load(chatFrameRsc.getUpperLeftUrl()).into(binding.iconLeft);
        Glide.with(this).load(chatFrameRsc.getUpperRightUrl()).into(binding.iconRight);
    }

    public final UserRowBinding getBinding() {
        return binding;
    }

    public final int getDefaultResId() {
        return defaultResId;
    }

    public final void setBinding(UserRowBinding binding) {
        this.binding = binding;
    }

    /**
     * Affects only later setChatFrameRsc(null) calls; the current background stays as it is.
     */
    public final void setDefaultResId(int resId) {
        defaultResId = resId;
    }

    public final void setText(String text) {
        binding.nameText.setText(text);
    }
}
