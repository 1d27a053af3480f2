package app.gift3;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.bus.AppEventBus;
import app.call.model.SendGiftStatusEvent;

import com.meldedor.videocall.lib_commons.model.GiftInfo;
import com.meldedor.videocall.lib_commons.model.GiftResultInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift;

/**
 * The AppJoint implementation of GiftEventListener: a gift result is posted on the app's bus as a
 * SendGiftStatusEvent (the web page waits for it). The program holds no room gift panel or animation
 * that these members could reach, so the others do nothing.
 */
public final class GiftEventListenerImpl implements GiftEventListener {

    @Override
    public void clearGiftPanel(FragmentActivity activity) {
    }

    @Override
    public void showGiftAnimation(FragmentActivity activity, GiftInfo gift, int count, ViewGroup container, boolean enabled) {
    }

    @Override
    public void showGiftNotice(FragmentActivity activity, String title, String message) {
    }

    /** Posts the result under the type the sender gave (roomId, the fourth argument). */
    @Override
    public void showGiftResult(FragmentActivity activity, GiftInfo gift, GiftResultInfo result, String roomId, String senderId, String receiverId, UserInfo user, String source, ComboLuckyGift comboGift, String extra) {
        AppEventBus.post(new SendGiftStatusEvent(roomId, result));
    }
}
