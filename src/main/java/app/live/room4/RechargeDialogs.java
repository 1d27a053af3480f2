package app.live.room4;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a1;

import app.coroutines.Continuation2;

import com.meldedor.videocall.lib_commons.model.PayExtraInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.live.data.RechargeRewardInfo;

/**
 * The Boolean cancelable parameter is boxed and may be null.
 */
public interface RechargeDialogs {
    void setCancelable(a1 dialogFragment, Boolean cancelable);

    void showMessage(a1 dialogFragment, String message);

    void showRechargeReward(FragmentManager fragmentManager, RechargeRewardInfo rechargeRewardInfo);

    /**
     * The payment outcome comes back through the continuation, and the Object return type leaves
     * the result untyped.
     */
    Object pay(Context context, EventScene eventScene, PayExtraInfo payExtraInfo, Continuation2 continuation);
}
