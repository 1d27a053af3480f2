/*
 * Callback contract for gift UI in a live room: whether a gift can be sent in a batch, binding a
 * view, and per-uid checks for allowed and blocked users.
 */
package app.live.ui;

import android.view.View;

import com.meldedor.videocall.lib_commons.model.BatchGiftDetails;

import java.util.List;

public interface BatchGiftCallback {
    public abstract boolean canSendBatchGift(String gift, List<BatchGiftDetails> list);

    public abstract void bindView(View view);

    public abstract boolean isAllowed(String uid);

    public abstract boolean isBlocked(String uid);
}
