/*
 * Contract for gift UI inside a FragmentActivity: clearing the gift panel, playing a gift
 * animation with a count in a container, and showing a notice with a title and message. It also
 * shows a send result that carries the gift, result, room, sender, receiver, user, source, combo
 * lucky gift and extra text.
 */
package app.gift3;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.meldedor.videocall.lib_commons.model.GiftInfo;
import com.meldedor.videocall.lib_commons.model.GiftResultInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift;

public interface GiftEventListener {
   void clearGiftPanel(FragmentActivity activity);

   void showGiftAnimation(FragmentActivity activity, GiftInfo gift, int count, ViewGroup container, boolean enabled);

   void showGiftNotice(FragmentActivity activity, String title, String message);

   void showGiftResult(FragmentActivity activity, GiftInfo gift, GiftResultInfo result, String roomId, String senderId, String receiverId, UserInfo user, String source, ComboLuckyGift comboGift, String extra);
}
