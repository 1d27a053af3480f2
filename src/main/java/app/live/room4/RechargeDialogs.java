/*
 * Lets room code set cancelability, show messages, show recharge rewards and start a payment
 * without depending on concrete dialog classes.
 */
package app.live.room4;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import com.meldedor.videocall.lib_commons.model.PayExtraInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.live.data.RechargeRewardInfo;

public interface RechargeDialogs {
    /**
     * The Boolean is boxed and may be null; this interface does not define what null means.
     */
    void setCancelable(FragmentActivity dialogFragment, Boolean cancelable);

    void showMessage(FragmentActivity dialogFragment, String message);

    void showRechargeReward(FragmentManager fragmentManager, RechargeRewardInfo rechargeRewardInfo);

    /**
     * pay suspends through a raw Continuation, so its result type is not fixed here and callers
     * must cast it.
     */
    Object pay(Context context, EventScene eventScene, PayExtraInfo payExtraInfo, Continuation continuation);
}
