/*
 * Shows a payment screen by adding a PaymentFragment to this activity. The fragment is built from
 * an optional PaymentParamModel read out of the launch intent's extras. initViews first removes
 * any fragment already stored under the same decoded tag, so only one is attached.
 * onActivityResult looks the fragment up by that tag and forwards results to it.
 */
package com.meldedor.videocall.internal.activity.pay;

import app.ui.base.BaseActivity;

import app.ui4.AppLog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.PaymentParamModel;

import java.io.Serializable;

import strings.StringDecoder;

import util.CommonUtils;

public final class HalfPaymentActivity extends BaseActivity {
    @Override
    public final int getLayoutRes() {
        return R.layout.db1;
    }

    @Override
    public final void initViews() {
        // When the intent has no extras, serializable stays null and the fragment is created with
        // a null model.
        Bundle extras = getIntent().getExtras();
        Serializable serializable;
        if (extras != null) {
            // Shift the printable characters of the stored extra key back
            char[] chars = new char[9];
            // The extra key is restored from a stored string: characters from 33 to 127 are
            // remapped, and a negative result is wrapped by adding 94.
            for (int index = 0; index < 9; index++) {
                int c = "mg{arctco".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = CommonUtils.addMod(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            serializable = extras.getSerializable(new String(chars));
        } else {
            serializable = null;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction customAnimations = supportFragmentManager.beginTransaction();
        // The same decoded tag is used to find, add and later look up the fragment; changing it in
        // one place breaks the lookup in onActivityResult.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(StringDecoder.decodeCaesar("jcnharc{ogpv"));
        if (findFragmentByTag != null) {
            // The old fragment is removed in the same transaction that adds the new one, so the
            // tag never maps to two fragments.
            customAnimations.remove(findFragmentByTag);
        }
        // A serializable value of any other type fails this cast with a ClassCastException; null
        // passes through.
        PaymentFragment paymentFragment = PaymentFragment.Factory.newInstance((PaymentParamModel) serializable);
        String decodeCaesar = StringDecoder.decodeCaesar("jcnharc{ogpv");
        int initialIndex = PaymentFragment.INITIAL_INDEX;
        // add with only a tag gives no container view ID, so the fragment's view is not placed
        // into this activity's layout.
        customAnimations.add(paymentFragment, decodeCaesar);
        // commit is asynchronous, so the fragment is not attached yet when initViews returns.
        customAnimations.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request and result codes are logged before the result is forwarded.
        super.onActivityResult(requestCode, resultCode, intent);
        String logTag = AppLog.TAG;
        AppLog.logInfo(StringDecoder.decodeCaesar("zju/nqi"), StringDecoder.decodeCaesar("cev tguwnv tgswguvEqfg?") + requestCode + StringDecoder.decodeCaesar(".tguwnvEqfg?") + resultCode);
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(StringDecoder.decodeCaesar("jcnharc{ogpv"));
        // Results reach the fragment only if it is still attached under the tag and is a
        // PaymentFragment; otherwise they are dropped.
        if (findFragmentByTag instanceof PaymentFragment) {
            ((PaymentFragment) findFragmentByTag).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void applyBackground() {
    }

    @Override
    public final void releaseActivity() {
        super.releaseActivity();
        String logTag = AppLog.TAG;
        // Only logs after the base release.
        AppLog.logDebug(StringDecoder.decodeCaesar("zju/nqi"), StringDecoder.decodeCaesar("jcnh rc{ogpv fguvtq{"));
    }
}
