/*
 * Inflates view_bag_enter_message into this frame layout through data binding and keeps the
 * resulting binding and a BagResItem in public, mutable fields that callers read and replace
 * through the getters and setters.
 */
package com.meldedor.videocall.internal.widget.bag;

import app.ui.binding.AvatarCardBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

public final class BagEnterMessageView extends FrameLayoutWrapper {
    public BagResItem bagResItem;
    public AvatarCardBinding binding;

    public BagEnterMessageView(Context context) {
        this(context, null, 0);
    }

    public BagEnterMessageView(Context context, AttributeSet attributeSet, int defStyle) {
        // Passes true for attachToParent, so the inflated layout becomes this view's child
        // straight away and the binding points into it.
        super(context, attributeSet, defStyle);
        LayoutInflater inflater = InflaterProvider.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_bag_enter_message, this, true);
        // Binding expressions that observe LiveData only get a lifecycle when the context itself
        // is a LifecycleOwner; a wrapped context that is not one yields null.
        this.binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        // Fixes animEffect's loop count once at construction, before any data is bound.
        this.binding.animEffect.setLoop(999);
    }

    public final BagResItem getBagResItem() {
        return this.bagResItem;
    }

    public final AvatarCardBinding getBinding() {
        return this.binding;
    }

    public final void setBagResItem(BagResItem bagResItem) {
        this.bagResItem = bagResItem;
    }

    public final void setBinding(AvatarCardBinding avatarCardBinding) {
        this.binding = avatarCardBinding;
    }
}
