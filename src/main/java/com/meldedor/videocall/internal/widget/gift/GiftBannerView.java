/*
 * Inflates the view_gift_banner layout into this frame through data binding when the view is built
 * from XML. The resulting binding is kept as a public final field, and this class sets no data or
 * lifecycle owner on it.
 */
package com.meldedor.videocall.internal.widget.gift;

import app.ui.binding.IconTextBinding2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class GiftBannerView extends FrameLayoutWrapper {
    public final IconTextBinding2 binding;

    public GiftBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = InflaterProvider.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_gift_banner, this, true);
    }
}
