/*
 * Builds one of two payment channels from an integer type: 0 gives the IPU channel and any other
 * value gives the web-pay channel. Each method switches on that one immutable field, so a single
 * instance answers every query for a single channel. The IPU branch also lists the installed apps
 * able to open the IPU query link.
 */
package app.ipu;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.core4.PaymentChannel;

import pay.PayFlow;

import tran.BaseTranService;

import payment.ChannelReadyListener;
import payment.PaytmConstants;

import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.model.TranOption;

import java.util.List;

import web.pay.WebPayImpl;

public final class PaymentServiceFactory
  implements PaymentChannel
{
  /**
   * Fixed at construction; 0 selects IPU and every other value falls to the web-pay default
   * branches.
   */
  public final int type;
  
  public PaymentServiceFactory(int paramInt)
  {
    type = paramInt;
  }
  
  @Override
  public final BaseTranService createSession(Activity paramActivity, PayFlow.PayCallback paramTranCallback)
  {
    switch (type)
    {
    case 0: 
      return new IpuOdrImpl(paramActivity, paramTranCallback);
    default: 
      return new WebPayImpl(paramActivity, paramTranCallback);
    }
  }
  
  @Override
  public final String getName()
  {
    switch (type)
    {
    case 0: 
      return TranOdr.TRAN_TYPE.IPU;
    default: 
      return "webpay";
    }
  }
  
  @Override
  public final String[] getPermissions(ContextWrapper paramContextWrapper)
  {
    switch (type)
    {
    case 0: 
      // Package names of all apps that can open the IPU link
      Intent localIntent = new Intent();
      localIntent.setAction("android.intent.action.VIEW");
      localIntent.setData(Uri.parse(PaytmConstants.IPU_QUERY_URL));
      // Flag 0 applies no extra match filter, so every activity that resolves the VIEW intent for
      // the IPU query URL is returned.
      List<ResolveInfo> localList = paramContextWrapper.getPackageManager().queryIntentActivities(localIntent, 0);
      String[] arrayOfString = new String[localList.size()];
      // j is the last index; an empty result skips the loop and returns a zero-length array rather
      // than null. With three matches, j is 2 and the loop writes indexes 0, 1 and 2, breaking
      // when k reaches 3.
      int j = localList.size() - 1;
      if (j >= 0)
      {
        int i = 0;
        for (;;)
        {
          int k = i + 1;
          arrayOfString[i] = localList.get(i).activityInfo.packageName;
          if (k > j) {
            break;
          }
          i = k;
        }
      }
      return arrayOfString;
    default: 
      // The web-pay channel reports no packages at all, as null.
      return null;
    }
  }
  
  @Override
  public final boolean isAvailable(TranOption paramTranOption)
  {
    // True only when the option matches this instance's own channel: IPU for type 0, WebTran
    // otherwise.
    boolean bool = true;
    switch (type)
    {
    case 0: 
      if (paramTranOption != TranOption.IPU) {
        bool = false;
      }
      return bool;
    default: 
      if (paramTranOption != TranOption.WebTran) {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public final boolean canUse(TranOption paramTranOption, String paramString)
  {
    switch (type)
    {
    case 0: 
      // Needs a non-null IPU option and a non-empty string; the web-pay type always answers false.
      if ((paramTranOption == null) || (TextUtils.isEmpty(paramString)) || (paramTranOption != TranOption.IPU)) {
        return false;
      }
      return true;
    default: 
      return false;
    }
  }
  
  @Override
  public final boolean isReady()
  {
    // Always false, even though setListener reports readiness straight away.
    return false;
  }
  
  @Override
  public final void onDestroy() {}
  
  @Override
  public final void refresh() {}
  
  @Override
  public final void setListener(ChannelReadyListener listener)
  {
    switch (type)
    {
    case 0: 
      // Both types call onReady synchronously inside this call; a null listener throws here.
      listener.onReady();
      return;
    default: 
      listener.onReady();
      return;
    }
  }
  
  @Override
  public final String getTitle()
  {
    return null;
  }
}
