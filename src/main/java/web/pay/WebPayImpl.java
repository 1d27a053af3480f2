/*
 * Runs a payment through a hosted web page. createOrder sends the order to the server, checks that
 * the reply matches the local order, and then builds or reuses a WebServiceImpl holding the
 * activity, callback, reply and order. Only then does it call onReady. startPay opens the reply's
 * jump URL and records an analytics event. queryOrder asks for the order status through that same
 * service object. The IPU, option and card entry points always report error 6, because this
 * channel supports none of them.
 */
package web.pay;

import host.sdk.pay.web.page.launch.WebPayLauncher;

import android.app.Activity;

import androidx.appcompat.app.bC;

import kotlin.Unit;


import listener.PayCallback;

import request.ApiUrls;
import request.RequestBuilder;
import net.RequestCallback2;

import payment.PaytmConstants;
import tran.TranOptionHelper;
import tran.TranUtils;

import analytics.AnalyticsTracker;

import query.QueryDispatcher;

import tran.BaseTranService;
import payflow.PayFlowListener;

import transdk.AppConfig;

import request.RequestTask;

import report.PayEvents;

import com.sfhw.webyap.yap.network.WebOdrResponse;
import com.sfhw.yapsdk.yap.model.TranError;
import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.model.TranOption;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class WebPayImpl
  extends BaseTranService
{
  /**
   * Created lazily by the first successful order reply and reused for later orders; it keeps the
   * activity and callback it got when created.
   */
  public WebServiceImpl service;
  /**
   * Set at the start of createOrder, before the request is made.
   */
  public TranOdr tranOdr;
  /**
   * Stored on every non-null reply, including replies that then fail the checks.
   */
  public WebOdrResponse webOdrResponse;
  
  public WebPayImpl(Activity paramActivity, PayCallback paramPayCallback)
  {
    super(paramActivity, paramPayCallback);
  }
  
  @Override
  public final void payByIpu(PayFlowListener.IpuCallback paramIpuCallback)
  {
    if (webOdrResponse != null) {
      webOdrResponse.getOdrId();
    }
    notifyError(6, "WebOdrImpl the WebTran not support ipu");
  }
  
  @Override
  public final void createOrder(TranOdr paramTranOdr, final PayFlowListener paramPayFlowListener)
  {
    tranOdr = paramTranOdr;
    // A null order returns before any request, and neither the listener nor notifyError is called.
    if (paramTranOdr == null) {
      return;
    }
    // The type is set before fillParams runs, so the request parameters already carry WEBTRAN.
    tranOdr.setTranType(TranOdr.TRAN_TYPE.WEBTRAN);
    int i = RequestTask.retryCount;
    Activity localActivity = activity;
    // Error codes used below: 5 for server or network failures, 8 for an order error the server
    // explains, and 6 for failed local consistency checks.
    RequestCallback2 local1 = new RequestCallback2()
    {
      @Override
      public final void onFailure(Exception paramAnonymousException)
      {
        // A null exception, or one with no message, reports the generic server error.
        boolean bool1 = false;
        String str;
        if (paramAnonymousException == null) {
          str = null;
        } else {
          str = paramAnonymousException.getMessage();
        }
        if ((str != null) && (str.length() != 0)) {
          bool1 = true;
        }
        if (bool1) {
          notifyError(5, paramAnonymousException != null ? paramAnonymousException.getMessage() : null);
        } else {
          notifyError(5, "WebOdrImpl: server error, try it later.");
        }
      }
      
      @Override
      public final void onSuccess(Object paramAnonymousObject)
      {
        WebOdrResponse localWebOdrResponse = (WebOdrResponse)paramAnonymousObject;
        webOdrResponse = localWebOdrResponse;
        // Stays true, blocking the ready path, unless every check below passes.
        boolean bool1 = true;
        if (localWebOdrResponse == null)
        {
          notifyError(5, "WebOdrImpl: server error, try it later.");
        }
        else if (!localWebOdrResponse.isSuc())
        {
          String str = localWebOdrResponse.getMsg();
          // An order error with a message gives code 8. Any other message gives code 5, and no
          // message gives the generic code-5 text.
          if ((localWebOdrResponse.isOdrError()) && (str != null) && (str.length() != 0)) {
            notifyError(8, str);
          } else if ((str != null) && (str.length() != 0)) {
            notifyError(5, str);
          } else {
            notifyError(5, "WebOdrImpl: server error, try it later.");
          }
        }
        else if (tranOdr == null)
        {
          notifyError(6, "WebOdrImpl: the tranOdr obj is empty.");
        }
        else if ((tranOdr.getUid() == null) || (tranOdr.getUid().length() == 0))
        {
          notifyError(6, "WebOdrImpl: the tranOdr's uid is empty.");
        }
        else if ((localWebOdrResponse.getUid() == null) || (localWebOdrResponse.getUid().length() == 0))
        {
          notifyError(6, "WebOdrImpl: the tranOdr's uid is empty.");
        }
        else if (!kotlin.text.StringsKt.equals(tranOdr == null ? null : tranOdr.getUid(), localWebOdrResponse.getUid(), false))
        {
          localWebOdrResponse.getOdrId();
          notifyError(6, "WebOdrImpl: the uid is not correct.");
        }
        else if (!kotlin.text.StringsKt.equals(tranOdr == null ? null : tranOdr.getMid(), localWebOdrResponse.getMid(), false))
        {
          localWebOdrResponse.getOdrId();
          notifyError(6, "WebOdrImpl: the mid is not correct.");
        }
        else if (!kotlin.text.StringsKt.equals(tranOdr == null ? null : tranOdr.getTranAmt(), localWebOdrResponse.getYapAmt(), false))
        {
          localWebOdrResponse.getOdrId();
          notifyError(6, "WebOdrImpl: the tranAmt is not correct.");
        }
        else if (!kotlin.text.StringsKt.equals(tranOdr == null ? null : tranOdr.getmOdrId(), localWebOdrResponse.getMOdrId(), false))
        {
          localWebOdrResponse.getOdrId();
          notifyError(6, "WebOdrImpl: the m_order_id is not correct.");
        }
        else
        {
          bool1 = false;
        }
        if (!bool1)
        {
          if (service == null)
          {
            // The activity and callback are copied into the service only here, so later orders
            // reuse the first ones.
            WebServiceImpl localWebServiceImpl = new WebServiceImpl();
            service = localWebServiceImpl;
            localWebServiceImpl.activity = activity;
            localWebServiceImpl.callback = payCallback;
          }
          WebServiceImpl localWebServiceImpl = service;
          if (localWebServiceImpl == null)
          {
            if (webOdrResponse != null) {
              webOdrResponse.getOdrId();
            }
            notifyError(6, "WebOdrImpl: the tranImpl obj is null.");
          }
          else
          {
            if (localWebOdrResponse != null) {
              localWebServiceImpl.webOdrResponse = localWebOdrResponse;
            }
            // The order is replaced on each successful reply, so startPay and queryOrder use the
            // latest order.
            localWebServiceImpl.tranOdr = tranOdr;
            // onReady fires only after the service holds the response and order, so startPay
            // can follow it.
            if (paramPayFlowListener != null) {
              paramPayFlowListener.onReady();
            }
          }
        }
      }
    };
    RequestBuilder localRequestBuilder = new RequestBuilder();
    // Test environment uses its own order endpoint
    if (AppConfig.instance.isTestEnv) {
      localRequestBuilder.baseUrl = ApiUrls.TEST_WEB_ODR;
    } else {
      localRequestBuilder.baseUrl = ApiUrls.WEB_ODR;
    }
    // The same tag also names the RequestTask below.
    localRequestBuilder.path = ApiUrls.WEB_ODR_TAG;
    localRequestBuilder.uid = paramTranOdr.getUid();
    localRequestBuilder.callback = local1;
    // A TreeMap keeps the parameters sorted by key; fillParams gets the channel name "webpay",
    // matching the factory's web-pay name.
    TreeMap<String, String> localTreeMap = new TreeMap<String, String>();
    TranUtils.fillParams(paramTranOdr, paramPayFlowListener, "webpay", localTreeMap);
    localRequestBuilder.params = localTreeMap;
    RequestTask localWebOdrRequest = new RequestTask(localActivity, localRequestBuilder, ApiUrls.WEB_ODR_TAG);
    localWebOdrRequest.execute();
  }
  
  @Override
  public final void release()
  {
    // The activity is cleared first; the service is destroyed but still referenced.
    activity = null;
    WebServiceImpl localWebServiceImpl = service;
    if (localWebServiceImpl != null) {
      localWebServiceImpl.destroy();
    }
  }
  
  @Override
  public final void payByOption(PayFlowListener.ErrorCallback paramErrorCallback)
  {
    if (webOdrResponse != null) {
      webOdrResponse.getOdrId();
    }
    notifyError(6, "WebOdrImpl the WebTran not support option");
  }
  
  @Override
  public final void queryOrder()
  {
    // Does nothing unless a service exists that holds both a reply and an activity.
    WebServiceImpl localWebServiceImpl = service;
    if (localWebServiceImpl != null)
    {
      WebOdrResponse localObject1 = localWebServiceImpl.webOdrResponse;
      if ((localObject1 != null) && (localWebServiceImpl.activity != null))
      {
        String str3 = localObject1.getOdrId();
        LinkedHashMap localLinkedHashMap = new LinkedHashMap();
        Activity localActivity = localWebServiceImpl.activity;
        String str1 = localWebServiceImpl.webOdrResponse == null ? null : localWebServiceImpl.webOdrResponse.getMid();
        String str2 = localWebServiceImpl.webOdrResponse == null ? null : localWebServiceImpl.webOdrResponse.getOdrId();
        String str4 = TranOdr.TRAN_TYPE.MTP;
        String str5 = localWebServiceImpl.webOdrResponse == null ? null : localWebServiceImpl.webOdrResponse.getUid();
        // The reply's order id is passed twice, once as the value read first and once per-field,
        // with type MTP and an empty extras map; the result goes to the bC handler built from the
        // service.
        QueryDispatcher.create(localActivity, str1, str2, str3, str4, localLinkedHashMap, str5, new bC(localWebServiceImpl, 8)).execute();
      }
    }
  }
  
  @Override
  public final void payByCard(PayFlowListener.CardCallback paramCardCallback)
  {
    if (webOdrResponse != null) {
      webOdrResponse.getOdrId();
    }
    notifyError(6, "WebOdrImpl the WebTran not support card");
  }
  
  @Override
  public final void startPay(PayFlowListener.TaskCallback paramTaskCallback)
  {
    WebServiceImpl localWebServiceImpl = service;
    String str1 = "";
    TranOption localTranOption = null;
    Unit localResult;
    // localResult is null only when no service exists, which is the one case reported through
    // notifyError below.
    if (localWebServiceImpl == null)
    {
      localResult = null;
    }
    else
    {
      WebOdrResponse localWebOdrResponse = localWebServiceImpl.webOdrResponse;
      if (localWebOdrResponse == null)
      {
        // With no reply there is no order id, so onFail gets an empty id.
        if (localWebServiceImpl.callback != null) {
          ((PayCallback)localWebServiceImpl.callback).onFail(new TranError(6, "WebServiceImpl: err orderResponse is null"), "");
        }
        if (paramTaskCallback != null) {
          paramTaskCallback.onError("WebServiceImpl: err orderResponse is null");
        }
      }
      else if (localWebServiceImpl.activity == null)
      {
        String str = localWebOdrResponse.getOdrId();
        if (localWebServiceImpl.callback != null) {
          ((PayCallback)localWebServiceImpl.callback).onFail(new TranError(6, "WebServiceImpl: err mActivity is null."), str);
        }
        if (paramTaskCallback != null) {
          paramTaskCallback.onError("WebServiceImpl: err mActivity is null.");
        }
      }
      else
      {
        String str = localWebOdrResponse.getJumpUrl();
        // Only a non-empty jump URL opens the page; a null or empty one fails with error 6 and the
        // reply's order id.
        if ((str != null) && (str.length() != 0))
        {
          WebOdrResponse localJumpResponse = localWebServiceImpl.webOdrResponse;
          WebPayLauncher.openJumpUrl(localWebServiceImpl.activity, localWebServiceImpl.tranOdr, localJumpResponse == null ? null : localJumpResponse.getJumpUrl());
          // onFinished here means the jump URL was handed to the launcher.
          if (paramTaskCallback != null) {
            paramTaskCallback.onFinished();
          }
        }
        else
        {
          WebOdrResponse localJumpResponse = localWebServiceImpl.webOdrResponse;
          String str2 = localJumpResponse == null ? null : localJumpResponse.getOdrId();
          if (localWebServiceImpl.callback != null) {
            ((PayCallback)localWebServiceImpl.callback).onFail(new TranError(6, "WebServiceImpl: err jump url is empty."), str2);
          }
          if (paramTaskCallback != null) {
            paramTaskCallback.onError("WebServiceImpl: err jump url is empty.");
          }
        }
      }
      localResult = Unit.INSTANCE;
    }
    if (localResult == null)
    {
      if (webOdrResponse != null) {
        webOdrResponse.getOdrId();
      }
      notifyError(6, "WebOdrImpl: the tranServiceImpl is null");
      return;
    }
    // The analytics event is sent whenever order and reply exist, even after one of the
    // service-level errors above.
    TranOdr localTranOdr = tranOdr;
    if (localTranOdr != null)
    {
      WebOdrResponse localWebOdrResponse = webOdrResponse;
      if (localWebOdrResponse != null)
      {
        int i = PayEvents.TYPE;
        Activity localActivity = activity;
        TranOptionHelper.PayResultInfo localPayResultInfo = TranOptionHelper.PayResultInfo.from(paramTaskCallback);
        String str2;
        String str3;
        String str4;
        // Without result info, the name, code and level stay empty strings; the pay type name
        // keeps its initial "".
        if (localPayResultInfo == null)
        {
          str2 = "";
          str3 = "";
          str4 = "";
        }
        else
        {
          str1 = localPayResultInfo.payTypeName();
          str3 = String.valueOf(localPayResultInfo.level);
          str4 = localPayResultInfo.orderName;
          str2 = localPayResultInfo.orderCode;
        }
        String str5;
        if (paramTaskCallback == null)
        {
          str5 = null;
        }
        else
        {
          // Option and channel type come from the task callback and decide the pay_channel and
          // p_mid_group values.
          localTranOption = paramTaskCallback.tranOption;
          str5 = paramTaskCallback.channelType;
        }
        // Arguments after the uid are alternating key and value pairs.
        AnalyticsTracker.getInstance().track(localActivity, "pay_order_transaction", localTranOdr.getUid(), new Object[] { PaytmConstants.KEY_MID, localTranOdr.getMid(), "m_order_id", localTranOdr.getmOdrId(), "order_id", localWebOdrResponse.getOdrId(), "uid", localTranOdr.getUid(), "amount", localTranOdr.getTranAmt(), "unit", localTranOdr.getUnit(), "phone", localTranOdr.getPhoneNumber(), "callback_url", localTranOdr.getCallbackUrl(), "pay_channel", localTranOdr.getTranType(localTranOption, str5), "p_mid_group", localTranOdr.getPMidGroup(localTranOption, str5), "channel_id", localTranOdr.getChannelId(), PaytmConstants.KEY_ORDER_NAME, localTranOdr.getOdrName(), PaytmConstants.COMMON_KEY, PaytmConstants.COMMON_VALUE, "pay_type_name", str1, "pay_order_name", str4, "pay_order_code", str2, "pay_order_level", str3 });
      }
    }
  }
}
