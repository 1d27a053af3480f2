/*
 * Holds the order and server response for one web payment. WebPayImpl fills these fields, along
 * with activity and callback, after order creation.
 */
package web.pay;

import logging.AppLogger;

import com.sfhw.webyap.yap.network.WebOdrResponse;
import com.sfhw.yapsdk.yap.model.TranOdr;

import service.PaymentServiceBase;

public final class WebServiceImpl
  extends PaymentServiceBase
{
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("WebServiceImpl");
  public TranOdr tranOdr;
  public WebOdrResponse webOdrResponse;
  
  public WebServiceImpl() {}
}
