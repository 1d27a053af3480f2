/*
 * Inflates a data-bound layout into itself and keeps the binding; on detach it stops and clears
 * any animation set on this view.
 */
package com.meldedor.videocall.live.view;

import app.databinding2.HeaderBaseBinding;

import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import androidx.databinding.DataBindingUtil;

public final class MicGameWonAnchorTipsView extends FrameLayoutWrapper {
    /**
     * Binding of the layout that is attached as this view's child during construction.
     */
    public final HeaderBaseBinding binding;

    public MicGameWonAnchorTipsView(FragmentActivity cr, AttributeSet attrs) {

        super(cr, attrs);
        LayoutInflater inflater = InflaterProvider.getInflater(cr);
        this.binding = (HeaderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.nk3, this, true, null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final var an1 = this.getAnimation();
        if (an1 != null) {
            // The listener is removed before cancel, because cancelling a running Animation
            // reports its end to the listener.
            an1.setAnimationListener(null);
        }
        final var an2 = this.getAnimation();
        if (an2 != null) {
            an2.cancel();
        }
        this.setAnimation(null);
    }
}
