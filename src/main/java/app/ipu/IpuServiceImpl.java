/*
 * Opens an IPU payment by giving the order's jump URL from ipuResponse to WebPayLauncher. When
 * there is no URL, it reports the failure through both the inherited callback and the given
 * IpuCallback. The caller must set ipuResponse and tranOdr before calling openPayment.
 */
package app.ipu;

import host.sdk.pay.web.page.launch.WebPayLauncher;

import android.app.Activity;
import android.text.TextUtils;

import listener.PayCallback;

import logging.AppLogger;

import payflow.PayFlowListener;

import com.sfhw.ipu.network.IPUOdrResponse;
import com.sfhw.yapsdk.yap.model.TranError;
import com.sfhw.yapsdk.yap.model.TranOdr;

import service.PaymentServiceBase;

public final class IpuServiceImpl
  extends PaymentServiceBase
{
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("IPUServiceImpl");
  public IPUOdrResponse ipuResponse;
  public TranOdr tranOdr;
  
  public final void openPayment(PayFlowListener.IpuCallback paramIpuCallback)
  {
    String str = null;
    // A null ipuResponse and an empty jump URL both take this failure branch, so the launcher is
    // never given an empty URL.
    if (TextUtils.isEmpty(ipuResponse == null ? null : ipuResponse.getJumpUrl()))
    {
      IPUOdrResponse localIPUOdrResponse = ipuResponse;
      if (localIPUOdrResponse != null) {
        // The order id, when known, is sent with the failure. It stays null when ipuResponse is
        // null.
        str = localIPUOdrResponse.getOdrId();
      }
      if (callback != null) {
        ((PayCallback)callback).onFail(new TranError(6, "IPUServiceImpl: url is null."), str);
      }
      if (paramIpuCallback != null) {
        paramIpuCallback.onError("IPUServiceImpl: url is null.");
      }
      return;
    }
    Activity localActivity = activity;
    TranOdr localTranOdr = tranOdr;
    IPUOdrResponse localIPUOdrResponse = ipuResponse;
    if (localIPUOdrResponse != null) {
      str = localIPUOdrResponse.getJumpUrl();
    }
    WebPayLauncher.openJumpUrl(localActivity, localTranOdr, str);
    // onFinished reports that the URL was handed to the launcher, not that payment finished.
    if (paramIpuCallback != null) {
      paramIpuCallback.onFinished();
    }
  }
}
