/*
 * Inflates view_bag_user_card into this frame layout via data binding, and setData loads a
 * BagResItem's resource URL with Glide into the binding's backgroundImage.
 */
package com.meldedor.videocall.internal.widget.bag;

import app.ui.binding.ContactItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

public final class BagUserCardView extends FrameLayoutWrapper {
    public ContactItemBinding binding;

    public BagUserCardView(Context context) {
        this(context, null, 0);
    }

    public BagUserCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater inflater = InflaterProvider.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_bag_user_card, this, true);
        // The lifecycle owner is set only when the context is itself a LifecycleOwner; otherwise
        // the binding gets null.
        this.binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    /**
     * A null item is ignored and leaves whatever image was loaded before in place.
     */
    public final void setData(BagResItem item) {
        if (item == null) {
            return;
        }
        // Glide.with(this) scopes the request to this view, and centerCrop fills backgroundImage,
        // cropping whatever overflows its aspect ratio.
        Glide.with(this).load(item.getRscUrl()).centerCrop().into(this.binding.backgroundImage);
    }

    public final ContactItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ContactItemBinding contactItemBinding) {
        this.binding = contactItemBinding;
    }
}
