/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it removes
 * itself and binds a LuckyGiftNotice to the host's LuckyGiftFloatAnimView. The host's fast-start
 * mode and live id are passed along with the notice.
 */
package app.anim;

import android.view.View;

import app.live.cmd.LuckyGiftNotice;

import com.meldedor.videocall.live.base_comm.BaseRoomParams;
import com.meldedor.videocall.live.view.LuckyGiftFloatAnimView;

import unnamed.ImageCaptureHelper;

public final class LuckyGiftLayoutChangeListener implements View.OnLayoutChangeListener {
    public final GiftSource host;
    public final Object data;

    public LuckyGiftLayoutChangeListener(GiftSource giftSource, Object obj) {
        this.host = giftSource;
        this.data = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removed first, so later layouts of the same view do not bind the notice again.
        view.removeOnLayoutChangeListener(this);
        GiftSource host = this.host;
        LuckyGiftFloatAnimView luckyGiftFloatAnimView = host.luckyGiftView;
        // The data must be a LuckyGiftNotice, or this cast throws ClassCastException.
        LuckyGiftNotice luckyGiftNotice = (LuckyGiftNotice) this.data;
        // The flag passed to bindGift is the host's fast-start mode.
        boolean isCurrentRoom = host.isFastStartMode();
        BaseRoomParams roomParams = host.roomParams;
        String liveId;
        if (roomParams != null) {
            liveId = roomParams.getLiveId();
        } else {
            liveId = null;
        }
        // With no room params or no live id, a fallback string is built instead, so bindGift never
        // receives a null live id.
        if (liveId == null) {
            char[] chars = new char[0];
            for (int index = 0; index < 0; index++) {
                int charAt = "".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            liveId = new String(chars);
        }
        luckyGiftFloatAnimView.bindGift(luckyGiftNotice, isCurrentRoom, liveId);
    }
}
