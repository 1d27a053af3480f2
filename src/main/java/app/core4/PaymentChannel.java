/*
 * Contract for one payment channel: callers ask whether it is ready, available or usable for a
 * TranOption, register a ChannelReadyListener, call refresh, open a BaseTranService session with a
 * PayFlow.PayCallback, and release it with onDestroy.
 */
package app.core4;

import android.app.Activity;
import android.content.ContextWrapper;

import pay.PayFlow;

import payment.ChannelReadyListener;

import tran.BaseTranService;

import com.sfhw.yapsdk.yap.model.TranOption;

public interface PaymentChannel {
    void onDestroy();

    String[] getPermissions(ContextWrapper wrapper);

    String getTitle();

    String getName();

    boolean canUse(TranOption tranOption, String str);

    boolean isReady();

    void refresh();

    void setListener(ChannelReadyListener provider);

    BaseTranService createSession(Activity activity, PayFlow.PayCallback callback);

    boolean isAvailable(TranOption tranOption);
}
