package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.chat10.CoinProductsCallback;
import app.coin.pay.CoinPurchaseDialog;
import app.config9.SdkConfig;
import app.pay.page.PaymentActivity;
import app.ui4.UserConfigStore;
import app.upload.CoinProductsCache;
import codec.StringCodec;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

import com.meldedor.videocall.lib_commons.model.PayExtraInfo;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import com.meldedor.videocall.internal.activity.pay.HalfPaymentActivity;
import com.meldedor.videocall.internal.activity.pay.PaymentFragment;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

/**
 * The AppJoint implementation of PayManager. It hands on to the program's pay flow: the coin purchase
 * dialog, the payment page (PaymentActivity) and the pay channel of SdkConfig, whose SDK stand-in
 * never completes a purchase. The coin products come from CoinProductsCache.
 */
public final class PayManagerImpl implements PayManager {

    @Override
    public CoinProductsData getCoinProductsSync(String scene, ProductRequest request) {
        return CoinProductsCache.INSTANCE.getCoinProductsSync(scene, request);
    }

    @Override
    public Object getCoinProducts(String scene, ProductRequest request, Continuation continuation) {
        return CoinProductsCache.INSTANCE.getCoinProducts(scene, request, continuation);
    }

    /** Attaches the activity to the pay channel (the pay SDK reports its results to it). */
    @Override
    public void initPay(ComponentActivity activity) {
        new SdkConfig().resolveConfig().attachActivity(activity);
    }

    /**
     * Shows the coin purchase dialog over the activity for the scene, the user it concerns (payScene)
     * and the extra info, reusing one already shown. Answers whether a page that replaces the caller
     * was opened: the dialog stays in the caller, so false.
     */
    @Override
    public boolean startPay(Context activity, EventScene eventBusData, String payScene, PayExtraInfo payExtraInfo) {
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        String tag = CoinPurchaseDialog.class.getSimpleName();
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null) {
            manager.beginTransaction().show(existing).commitNowAllowingStateLoss();
            return false;
        }
        CoinPurchaseDialog dialog = new CoinPurchaseDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringCodec.decode("rc{auegpg"), eventBusData != null ? eventBusData : EventScene.UNKNOWN);
        bundle.putString(StringCodec.decode("rc{avctigvawkf"), payScene);
        bundle.putParcelable(StringCodec.decode("rc{agzvtcakphq"), payExtraInfo != null ? payExtraInfo : new PayExtraInfo());
        dialog.setArguments(bundle);
        manager.beginTransaction().add(dialog, tag).commitNowAllowingStateLoss();
        return false;
    }

    /**
     * Opens the payment page for the chosen product: PaymentActivity, or, when the pay config asks
     * for a half-screen payment (half_payment), PaymentFragment over the caller under the tag that it
     * and LiveRoomActivity look up, or in HalfPaymentActivity from a context that holds no fragments.
     */
    @Override
    public void startPayment(Context activity, PaymentParamModel params) {
        UserConfigData config = UserConfigStore.currentConfig;
        boolean half = config != null && config.getClientPayConfig() != null && config.getClientPayConfig().getHalfPayment();
        if (half && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(PaymentFragment.Factory.newInstance(params), StringDecoder.decode("jcnharc{ogpv")).commitAllowingStateLoss();
            return;
        }
        Intent intent = new Intent(activity, half ? HalfPaymentActivity.class : PaymentActivity.class);
        intent.putExtra(half ? StringDecoder.decodeCaesar("mg{arctco") : "key_param", params);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /** Shows the coin purchase dialog, which loads its own products. */
    @Override
    public void launchPayDialog(ComponentActivity activity, List coinProductsData, PayInfo params, boolean checkProduct, CoinProductsCallback callback) {
        startPay(activity, EventScene.UNKNOWN, null, null);
    }

    /** A product list is usable when it holds a product. */
    @Override
    public boolean isProductAvailable(CoinProductsData product) {
        return product != null && !product.getCoinProducts().isEmpty();
    }

    /** The program holds no extra headers for pay requests. */
    @Override
    public Map<String, String> getPayHeaders() {
        return Collections.emptyMap();
    }
}
