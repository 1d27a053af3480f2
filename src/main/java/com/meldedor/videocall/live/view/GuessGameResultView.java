/*
 * A frame layout that inflates a Lottie layout binding into itself and holds a position and feed
 * item that callers assign. When it is detached it logs those two values under a fixed tag, so
 * they should be set beforehand for the log entry to carry them.
 */
package com.meldedor.videocall.live.view;

import app.ui4.AppLog;

import app.databinding2.LottieBaseBinding;

import app.feed.NumberedTitleFeedItem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;

public final class GuessGameResultView extends FrameLayoutWrapper {
    public LottieBaseBinding binding;
    public int position;
    public NumberedTitleFeedItem item;

    public GuessGameResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuessGameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching during inflation adds the layout root to this view immediately.
        this.binding = (LottieBaseBinding) DataBindingUtil.inflate(InflaterProvider.getInflater(context), R.layout.nky, this, true, null);

        // A context that is not a LifecycleOwner leaves the owner null instead of throwing, so
        // LiveData expressions in the layout are not observed.
        this.binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
    }

    public final LottieBaseBinding getBinding() {
        return binding;
    }

    public final void setBinding(LottieBaseBinding binding) {
        this.binding = binding;
    }

    public final NumberedTitleFeedItem getItem() {
        return item;
    }

    public final void setItem(NumberedTitleFeedItem item) {
        this.item = item;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The superclass detach runs first; the log message then joins a fixed prefix, the
        // position, a separator and the item, and a null item appends "null".
        super.onDetachedFromWindow();
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("qpFgvcejgfHtqoYkpfqy rqukvkqp?"));
        logger.HashCombiner.appendInt(sb, position, ". kvgo?");
        sb.append(item);
        AppLog.logDebug(MediaHelper.decodeText("IwguuIcogTguwnvXkgy"), sb.toString());
    }
}
