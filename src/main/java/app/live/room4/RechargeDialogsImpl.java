package app.live.room4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import app.coin.pay.GiftBagDialog;
import app.coin.pay.LowPriceRechargeDialog;
import app.gift6.PayLauncher;
import codec.StringCodec;

import com.meldedor.videocall.lib_commons.model.PayExtraInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.live.data.RechargeRewardInfo;

/**
 * The AppJoint implementation of RechargeDialogs: the low price recharge dialog, the recharge reward
 * (gift bag) dialog, and a payment through the pay entry (PayLauncher).
 */
public final class RechargeDialogsImpl implements RechargeDialogs {

    /** Shows the low price recharge dialog; a null cancelable keeps the dialog's own setting. */
    @Override
    public void setCancelable(FragmentActivity dialogFragment, Boolean cancelable) {
        LowPriceRechargeDialog dialog = new LowPriceRechargeDialog();
        if (cancelable != null) {
            dialog.setCancelable(cancelable);
        }
        dialog.show(dialogFragment.getSupportFragmentManager(), LowPriceRechargeDialog.class.getSimpleName());
    }

    /** Shows the low price recharge dialog (its activity type 1 form); the dialog has no place for message. */
    @Override
    public void showMessage(FragmentActivity dialogFragment, String message) {
        new LowPriceRechargeDialog().show(dialogFragment.getSupportFragmentManager(), LowPriceRechargeDialog.class.getSimpleName());
    }

    /** Shows the gift bag dialog with the reward, under the argument key the dialog reads. */
    @Override
    public void showRechargeReward(FragmentManager fragmentManager, RechargeRewardInfo rechargeRewardInfo) {
        GiftBagDialog dialog = new GiftBagDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringCodec.decode("tgyctfakphq"), rechargeRewardInfo);
        dialog.setArguments(args);
        dialog.show(fragmentManager, GiftBagDialog.class.getSimpleName());
    }

    /** Opens the pay entry for the scene and answers whether the user paid (PayLauncher.startPayCoroutine). */
    @Override
    public Object pay(Context context, EventScene eventScene, PayExtraInfo payExtraInfo, Continuation continuation) {
        return PayLauncher.startPayCoroutine(context, eventScene, null, payExtraInfo, continuation);
    }
}
