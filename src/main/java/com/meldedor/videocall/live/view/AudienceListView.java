/*
 * A frame layout that inflates an audience-list binding into itself and passes itself to that
 * binding. Layout expressions can then read the countLive text and call loadImage.
 */
package com.meldedor.videocall.live.view;

import app.livedata.StringLiveData;

import app.image.loader.ImageLoader;

import app.databinding2.AudienceListBaseBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class AudienceListView extends FrameLayoutWrapper {
    public final AudienceListBaseBinding binding;
    public final StringLiveData countLive;

    public AudienceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudienceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AudienceListBaseBinding binding = (AudienceListBaseBinding) DataBindingUtil.inflate(InflaterProvider.getInflater(context), R.layout.nl6, this, true, null);
        this.binding = binding;
        // Created before setAudienceList so that the bound layout never reads a null field.
        this.countLive = new StringLiveData(0);
        // The context must implement LifecycleOwner, or this cast throws ClassCastException. The
        // owner lets the binding react to live data while it is active.
        binding.setLifecycleOwner((LifecycleOwner) context);
        binding.setAudienceList(this);
    }

    public final AudienceListBaseBinding getBinding() {
        return binding;
    }

    public final StringLiveData getCountLive() {
        return countLive;
    }

    /**
     * Called from the bound layout. It delegates to the shared ImageLoader with this view's
     * context and fixed fallback resources.
     */
    public final void loadImage(ImageView imageView, String url) {
        ImageLoader.INSTANCE.loadWithPlaceholder(getContext(), imageView, url, 1.0f, R.mipmap.nlp, R.color.ct2);
    }
}
