/*
 * Holds the mutable state of one gift animation step. That state is the gift item and its batch
 * details, the image view that plays it, its index, a start position, and flags for the last step
 * and for a start on the mic. Callers fill it through setters; nothing is set at construction, so
 * references start null, the index at zero and both flags false.
 */
package com.meldedor.videocall.lib_commons.model.gift;

import android.widget.ImageView;

import com.meldedor.videocall.lib_commons.model.BatchGiftDetails;

public final class MicMagicAnimData {
    public static final int $stable = 8;
    private ImageView giftImageView;
    private int index;
    private BatchGiftDetails info;
    private boolean isLastAnim;
    private boolean isOnMicStart;
    private StreamerGift item;
    private int[] startPos;

    public final ImageView getGiftImageView() {
        return this.giftImageView;
    }

    public final int getIndex() {
        return this.index;
    }

    public final BatchGiftDetails getInfo() {
        return this.info;
    }

    public final StreamerGift getItem() {
        return this.item;
    }

    /**
     * Returns the stored array itself, so changes made through it also change this object's start
     * position.
     */
    public final int[] getStartPos() {
        return this.startPos;
    }

    public final boolean isLastAnim() {
        return this.isLastAnim;
    }

    public final boolean isOnMicStart() {
        return this.isOnMicStart;
    }

    public final void setGiftImageView(ImageView giftImageView) {
        this.giftImageView = giftImageView;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setInfo(BatchGiftDetails info) {
        this.info = info;
    }

    public final void setItem(StreamerGift item) {
        this.item = item;
    }

    public final void setLastAnim(boolean isLastAnim) {
        this.isLastAnim = isLastAnim;
    }

    public final void setOnMicStart(boolean isOnMicStart) {
        this.isOnMicStart = isOnMicStart;
    }

    public final void setStartPos(int[] startPos) {
        this.startPos = startPos;
    }
}
