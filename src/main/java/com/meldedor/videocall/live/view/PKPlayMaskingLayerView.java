/*
 * Overlay for a PK play area that switches, through updateState, between a connecting state, an
 * anchor-left state and hidden. State is published through LiveData fields that the inflated
 * layout can bind to. The binding receives this view as its masking layer and the context as its
 * lifecycle owner.
 */
package com.meldedor.videocall.live.view;

import app.databinding2.PkMaskingBaseBinding;

import app.image.loader.ImageLoader;
import app.live.model.PkMaskState;
import app.livedata.BooleanLiveData;
import app.livedata.StringLiveData;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.callback.ViewUtils;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class PKPlayMaskingLayerView extends FrameLayoutWrapper {
    public final BooleanLiveData showConnecting;
    public final BooleanLiveData showAnchorLeave;
    public final StringLiveData tipsTextLive;
    public final PkMaskingBaseBinding binding;

    public PKPlayMaskingLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKPlayMaskingLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final var inflater = InflaterProvider.getInflater(context);
        this.binding = (PkMaskingBaseBinding) DataBindingUtil.inflate(inflater, R.layout.nkq, this, true, null);
        this.showConnecting = new BooleanLiveData(false);
        this.showAnchorLeave = new BooleanLiveData(false);
        this.tipsTextLive = new StringLiveData(0);
        // The context must be a LifecycleOwner or this cast fails; the binding needs it to follow
        // LiveData changes.
        this.binding.setLifecycleOwner((LifecycleOwner) context);
        this.binding.setMaskingLayer(this);
    }

    public final PkMaskingBaseBinding getBinding() {
        return this.binding;
    }

    public final BooleanLiveData getShowConnecting() {
        return this.showConnecting;
    }

    public final BooleanLiveData getShowAnchorLeave() {
        return this.showAnchorLeave;
    }

    public final StringLiveData getTipsTextLive() {
        return this.tipsTextLive;
    }

    public final void updateState(PkMaskState state, String anchorImageUrl, String tipsText) {
        switch (state) {
            case CONNECTING: {
                ViewUtils.show(this);
                this.showConnecting.setValue(true);
                this.showAnchorLeave.setValue(false);
                PkMaskingBaseBinding v = this.binding;
                // The icon animation started here is cleared by every other state and on detach.
                ViewUtils.startLinearAnimation(v.iconImage);
                return;
            }

            case ANCHOR_LEAVE: {
                ViewUtils.show(this);
                this.binding.iconImage.clearAnimation();
                this.showConnecting.setValue(false);
                this.showAnchorLeave.setValue(true);

                ImageLoader.INSTANCE.loadIfChanged(this.binding.imageView, anchorImageUrl, R.mipmap.nea);
                String text;
                // A null tip becomes an empty string, so the LiveData never holds null from this
                // path.
                if (tipsText == null) {
                    text = "";
                } else {
                    text = tipsText;
                }
                tipsTextLive.setValue(text);

                return;
            }
            // LIVING and any other state stop the icon animation and hide the overlay through
            // makeInvisible.
            case LIVING: {
                this.binding.iconImage.clearAnimation();
                ViewUtils.makeInvisible(this);
                return;
            }

            default: {
                this.binding.iconImage.clearAnimation();
                ViewUtils.makeInvisible(this);
            }
        }
    }

    public static void updateStateWithDefaults(
            PKPlayMaskingLayerView holder,
            PkMaskState state,
            String anchorImageUrl,
            int mask
    ) {
        // Bit 2 of mask discards the URL; for example, mask 3 passes null. The tips text is always
        // null here, so the anchor-left state shows an empty tip.
        holder.updateState(
                state, (mask & 2) != 0 ? null : anchorImageUrl,
                null
        );
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.binding.iconImage.clearAnimation();
    }

}
