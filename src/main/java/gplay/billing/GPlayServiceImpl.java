/*
 * Sends analytics events for Play billing orders through the AnalyticsTracker singleton. Both
 * methods build a flat key/value array from the order response, put an empty string in place of
 * any missing field, and tag every event with the Play channel and the common key/value pair.
 */
package gplay.billing;

import android.app.Application;

import payment.PaytmConstants;
import payment.TranOptionHelper;

import analytics.AnalyticsTracker;

import com.android.billingclient.api.Purchase;
import com.sfhw.gptran.googleplay.network.GPTranOdrResponse;
import com.sfhw.yapsdk.yap.model.TranOdr;

public final class GPlayServiceImpl
  extends TranOptionHelper
{
  public static final int DEFAULT_TYPE = 0;
  
  public static final class GPlayLogger
  {
    /**
     * paramString1 is the event name, paramString2 the error code and paramString3 the message.
     * Every order field comes from the response alone, so a null response sends an event with
     * empty ids and an empty amount.
     */
    public static void logFailure(String paramString1, Application paramApplication, GPTranOdrResponse paramGPTranOdrResponse, String paramString2, String paramString3)
    {
      AnalyticsTracker localAnalyticsTracker = AnalyticsTracker.getInstance();
      // The event's user id is an empty string when the response or its uid is null.
      String str1 = "";
      if ((paramGPTranOdrResponse != null) && (paramGPTranOdrResponse.getUid() != null)) {
        str1 = paramGPTranOdrResponse.getUid();
      }
      localAnalyticsTracker.track(paramApplication, paramString1, str1, new Object[] { PaytmConstants.KEY_MID, (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getMid() == null) ? "" : paramGPTranOdrResponse.getMid(), "uid", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getUid() == null) ? "" : paramGPTranOdrResponse.getUid(), PaytmConstants.KEY_PAY_CHANNEL, TranOdr.TRAN_TYPE.GPLAY, PaytmConstants.KEY_M_ORDER_ID, (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getMOdrId() == null) ? "" : paramGPTranOdrResponse.getMOdrId(), "order_id", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getOdrId() == null) ? "" : paramGPTranOdrResponse.getOdrId(), "amount", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getAmt() == null) ? "" : paramGPTranOdrResponse.getAmt(), "err_code", paramString2 == null ? "" : paramString2, "msg", paramString3 == null ? "" : paramString3, PaytmConstants.COMMON_KEY, PaytmConstants.COMMON_VALUE });
    }
    
    /**
     * Unlike logFailure, the merchant id and uid fall back to the caller's paramString2 and
     * paramString3 when the response lacks them. The purchase adds its order id, token, products
     * and time, and paramString4 is sent as the status. The purchase must be non-null.
     */
    public static void logPurchase(String paramString1, Application paramApplication, GPTranOdrResponse paramGPTranOdrResponse, String paramString2, String paramString3, Purchase paramPurchase, String paramString4)
    {
      AnalyticsTracker localAnalyticsTracker = AnalyticsTracker.getInstance();
      // The response's uid takes precedence over the passed one. For example, a null response with
      // paramString3 "u1" tracks the event under "u1".
      String str = paramString3 == null ? "" : paramString3;
      if ((paramGPTranOdrResponse != null) && (paramGPTranOdrResponse.getUid() != null)) {
        str = paramGPTranOdrResponse.getUid();
      }
      localAnalyticsTracker.track(paramApplication, paramString1, str, new Object[] { PaytmConstants.KEY_MID, (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getMid() == null) ? (paramString2 == null ? "" : paramString2) : paramGPTranOdrResponse.getMid(), "uid", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getUid() == null) ? (paramString3 == null ? "" : paramString3) : paramGPTranOdrResponse.getUid(), PaytmConstants.KEY_PAY_CHANNEL, TranOdr.TRAN_TYPE.GPLAY, PaytmConstants.KEY_M_ORDER_ID, (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getMOdrId() == null) ? "" : paramGPTranOdrResponse.getMOdrId(), "order_id", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getOdrId() == null) ? "" : paramGPTranOdrResponse.getOdrId(), "amount", (paramGPTranOdrResponse == null) || (paramGPTranOdrResponse.getAmt() == null) ? "" : paramGPTranOdrResponse.getAmt(), "g_order_id", paramPurchase.getOrderId() == null ? "" : paramPurchase.getOrderId(), "purchase_token", paramPurchase.getPurchaseToken(), "sku", String.valueOf(paramPurchase.getProducts()), "purchase_time", paramPurchase.getPurchaseTime(), "status", paramString4, PaytmConstants.COMMON_KEY, PaytmConstants.COMMON_VALUE });
    }
  }
}
