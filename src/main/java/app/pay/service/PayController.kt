/*
 * Starts payments for service orders on behalf of the business layer and reports each outcome back
 * through a registered listener. handleServiceOrder records the caller's PayInfo, then either
 * shows a bottom dialog with two payment options or calls startTran directly. startTran turns a
 * ServiceOrderInfo into a TranOdr, checks it, and either opens SimpleTranActivity or fetches the
 * pay config first. onActivityResult then maps the returned result code onto the private
 * tranListener, which tracks the event and calls the listener. payInfo and orderInfo are the
 * shared state: every tracking call reads payInfo, and onActivityResult does nothing until
 * startTran has set orderInfo.
 */
package app.pay.service

import numeric.ModMath

import app.logtail.LogAppender
import textlog.BuilderText
import app.log.LogFormat

import yap.sdk.tran.ui.page.nativepay.NativeTranActivity
import yap.sdk.tran.ui.page.simple.SimpleTranActivity

import app.pay.PayServiceCallback as PayModule
import app.pay.PayInfo

import app.ui4.ActivityStack
import app.ui4.DialogFactory
import common.Logger

import app.dispatch.CallbackDispatcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity

import dialogs.OptionClickListener

import orders.OrderOptionClickListener

import sdkutil.CallbackHolder
import sdkutil.SdkLog
import sdkutil.SdkPrefs

import sdkcore.CacheCleaner
import payment.PaytmConstants as SdkKeys
import sdkcore.SdkTags

import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.GlideHelper
import com.meldedor.lib.images.InflaterProvider as LayoutInflaters
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.services.pay.model.PayTypeSelectConfig
import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import com.sfhw.yapsdk.yap.model.TranError
import com.sfhw.yapsdk.yap.model.TranOdr

import java.lang.ref.WeakReference

import guard.runtime.check.RuntimeCheck
import shield.runtime.mark.RuntimeMark

import transdk.AppConfig
import transdk.AppContextHolder
import transdk.TranListener

import sdkconfig.SdkConfig
import storage.LocalStore
import cache.VersionCache
import session.TranConfigCallback
import session.TranSession
import option.TranOptionLogic
import trantype.TranType
import trantype.TranTypeGroup
import app.analytics.Analytics as EventReporter
import payconfig.PayConfigRequest
import dialogs.LoadingDialog
import configflow.PayConfigResultCallback
import app.core2.App
import app.callback.ServiceApi
import app.callback.ServiceListener
import locator.ServiceLocator
import app.crypto.MediaHelper
import tracking.PayTracker
import app.callback2.Listener as PayResultListener

class PayController : PayModule {

  // 回调业务层的支付订单信息
  @Volatile
  var payInfo = PayInfo(null, null, null, 15)
  /**
   * Set only by startTran; onActivityResult returns at once while this is null, and the listener
   * callbacks read its mOderId.
   */
  var orderInfo: ServiceOrderInfo? = null

  /**
   * Guards initPaySdk so setup runs once; it is set before the work starts and cleared again if
   * setup throws.
   */
  @Volatile
  var initialized = false

  /**
   * Receives the outcome of each payment; registerListener sets it and showOrderDialog clears it,
   * so results after a clear are dropped.
   */
  var listener: PayResultListener? = null

  override fun attachActivity(activity: ComponentActivity) {

  }

  /**
   * Turns each transaction outcome into a tracking event with the current payInfo name, token and
   * channel, then forwards it to listener; onActivityResult is its only caller here.
   */
  private val tranListener = object : TranListener {
    /**
     * 交易成功
     */
    override fun onSuccess(odrId: String?) {
      // The tracking call below sends the odrId argument, but the listener receives the id stored
      // in orderInfo, so the two ids can differ.
      LogFormat.logValue("tguwnv uwe ", StringBuilder(), odrId, MediaHelper.decode("PRc{Oqfwng"))
      val odrIdValue = odrId ?: MediaHelper.decode("")
      val con_payInfo_i = payInfo.name
      val con_payInfo_n = payInfo.token
      val con_payInfo_E = payInfo.channel
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{auwe"),
        odrId = odrIdValue, product_id = con_payInfo_E,
        item = con_payInfo_i,
        item_type = con_payInfo_n
      )

      // A null listener makes success a silent no-op apart from logging and tracking.
      listener?.onMessage(orderInfo?.mOderId ?: MediaHelper.decode(""))
    }

    /**
     * 交易失败
     */
    override fun onFail(error: TranError, odrId: String?) {
      // Builds the log detail from the order id, the error message (through
      // BuilderText.appendPair) and finally the error code.
      val builder = StringBuilder()
      builder.append(MediaHelper.decode("qtfgtKf?"))
      builder.append(odrId)
      builder.append(MediaHelper.decode(" oui?"))
      BuilderText.appendPair(builder, error.mMsg, " eqfg?")
      val detail = builder.append(error.mCode).toString()
      LogFormat.logValue("tguwnv gttqt? ", StringBuilder(), detail, MediaHelper.decode("PRc{Oqfwng"))
      val odrIdValue = odrId ?: MediaHelper.decode("")
      val msgValue = error.mMsg ?: MediaHelper.decode("")
      val con_payInfo_i = payInfo.name
      val con_payInfo_n = payInfo.token
      val codeValue = error.mCode.toString()
      val con_payInfo_E = payInfo.channel
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{avtcpagttqt"),
        odrId = odrIdValue, msg = msgValue,
        msg_code = codeValue, product_id = con_payInfo_E,
        item = con_payInfo_i,
        item_type = con_payInfo_n
      )
      // Failure is reported to the listener as onRefresh, not as a separate error callback.
      listener?.let {
        MediaHelper.decode("Rc{ogpv Gttqt")
        it.onRefresh()
      }
      RuntimeCheck.check(
        true, 0.6189843824642715, MediaHelper.decode("mvlsq"),
        true, false, false
      )
    }

    /**
     * 交易取消
     */
    override fun onCancel(odrId: String?) {
      LogFormat.logValue("tguwnv ecpegn ", StringBuilder(), odrId, MediaHelper.decode("PRc{Oqfwng"))
      val odrIdValue = odrId ?: MediaHelper.decode("")
      val con_payInfo_i = payInfo.name
      val con_payInfo_n = payInfo.token
      val con_payInfo_E = payInfo.channel
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{avtcpaecpegn"),
        odrId = odrIdValue, product_id = con_payInfo_E,
        item = con_payInfo_i,
        item_type = con_payInfo_n
      )
      // Cancellation reaches the listener as onCancel with no id; the expression on the next line
      // is evaluated and discarded.
      listener?.let {
        orderInfo?.mOderId ?: MediaHelper.decode("")
        it.onCancel()
      }
    }

    /**
     * 支付页未返回数据时的取消
     */
    fun onException(exception: String?) {
      // Used when the payment page closes with RESULT_CANCELED and no data; onActivityResult
      // passes the order id as the parameter, so it is tracked as the odrId.
      LogFormat.logValue("tguwnv dcem rtguu ecpegn ", StringBuilder(), exception, MediaHelper.decode("PRc{Oqfwng"))
      val odrIdValue = exception ?: MediaHelper.decode("")
      val con_payInfo_i = payInfo.name
      val con_payInfo_n = payInfo.token
      val con_payInfo_E = payInfo.channel
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{artguu"),
        odrId = odrIdValue, product_id = con_payInfo_E,
        item = con_payInfo_i,
        item_type = con_payInfo_n
      )
      // Forwarded to the listener as a plain cancel, the same as onCancel.
      listener?.let {
        orderInfo?.mOderId ?: MediaHelper.decode("")
        it.onCancel()
      }
    }
  }

  /**
   * Entry point for a new order. It stores payInfo, tracks the start, and needs a foreground
   * activity that is not in picture-in-picture mode. It reads six values from one config group
   * into a PayTypeSelectConfig. If the order's channelId is in that config's channel list and the
   * dialog flag is on, the user picks between two options in a bottom dialog; otherwise the
   * transaction starts at once.
   */
  override fun handleServiceOrder(
    orderInfo: ServiceOrderInfo, productId: String?,
    productName: String?, type: String?, payChannel: Int, payInfo: PayInfo?
  ) {

    // payInfo must not be null: the non-null assertion throws before any tracking, and the object
    // replaces the shared field read by every later tracking call.
    this.payInfo = payInfo!!

    PayTracker.track(
      MediaHelper.decode("parc{"), MediaHelper.decode("parc{auvctv"),
      odrId = orderInfo.mOderId ?: "", product_id = this.payInfo.channel,
      item = this.payInfo.name,
      item_type = this.payInfo.token
    )

    // Forces the SDK out of debug mode on every order, so startTran later logs and passes isDebug
    // as false.
    AppConfig.instance.isDebug = false

    Logger.debug(MediaHelper.decode("PRc{Oqfwng"), MediaHelper.decode("uvctv rc{"))
    val topActivity = ActivityStack.findTopActivityNotInPip(false)
    // With no suitable activity there is nothing to host a dialog or page, so only an error event
    // is tracked and no listener callback fires.
    if (topActivity == null) {
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{agttqt"),
        odrId = orderInfo.mOderId ?: MediaHelper.decode(""),
        msg = MediaHelper.decode("gttqtacevapwnn"), product_id = this.payInfo.channel,
        item = this.payInfo.name,
        item_type = this.payInfo.token
      )
      return
    }

    // 配置参数
    val defateChannel = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
      .getString(MediaHelper.decode("ejcppgnankuv"), MediaHelper.decode(""))
    val flagEnable = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
      .getBoolean(MediaHelper.decode("fkcnqiagpcdng"), false)
    val firstResName = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
      .getString(MediaHelper.decode("hktuvarkeawtn"), MediaHelper.decode(""))
    val firstTypeConfig = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
    val firstTypeName = firstTypeConfig.getString(
      MediaHelper.decode("hktuvav{rgapcog"),
      App.Provider.getInstance().getString(R.string.hvx)
    )
    val secondResName = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
      .getString(MediaHelper.decode("ugeqpfarkeawtn"), MediaHelper.decode(""))
    val secondTypeName = MediaHelper.getConfig(MediaHelper.decode("dcug"), MediaHelper.decode("rc{av{rgaugngevafkcnqi"))
      .getString(
        MediaHelper.decode("ugeqpfav{rgapcog"),
        App.Provider.getInstance().getString(R.string.hvu)
      )
    // The two type names fall back to string resources when missing; the other values fall back to
    // decoded defaults or false.
    val payTypeSelectConfig = PayTypeSelectConfig(
      defateChannel,
      flagEnable,
      firstResName,
      firstTypeName,
      secondResName,
      secondTypeName
    )

    // 判断渠道
    val channelEnable = run {
      // channelEnable is true only when channelId is not null or empty and matches, ignoring case,
      // one non-empty entry of the delimited channel list; any exception leaves it false.
      val list = orderInfo.channelId
      var flag = false
      if (!list.isNullOrEmpty()) {
        try {
          val configList = payTypeSelectConfig.channelList
          if (configList.isNotEmpty()) {
            // 解码分隔符
            var code = ".".get(0).code
            // Turns "." into the delimiter by shifting printable ASCII (33..126) back by two
            // within 94 positions: code 46 becomes 13, then 11, then 44.
            if (code <= 127 && code >= 33) {
              code -= 33
              val shifted = (code - 2) % 94
              code = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            val delimiter = String(charArrayOf(code.toChar()))
            // Entries are compared whole, so an empty entry from a trailing or doubled delimiter
            // never matches.
            val split = configList.split(delimiter)
            for (i in split) {
              if (i.isNotEmpty() && i.equals(list, true)) {
                flag = true
                break
              }
            }
          }
        } catch (throwable: Exception) {
          throwable.printStackTrace()
        }
      }
      flag
    }

    // Both conditions are needed for the dialog; when either fails the order skips user choice and
    // goes straight to startTran.
    if (channelEnable && payTypeSelectConfig.dialogEnable) {
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{afkcnqi"),
        odrId = orderInfo.mOderId ?: "",
        product_id = this.payInfo.channel,
        item = this.payInfo.name,
        item_type = this.payInfo.token
      )
      // 用户选择支付方式
      val callback = PayTypeSelectListener(orderInfo, payTypeSelectConfig, this, topActivity)
      // The dialog is built from the top activity found above, so it closes with that activity.
      val dialogView = LayoutInflaters.from(topActivity).inflate(R.layout.dg5, null)
      val dialog = DialogFactory.createDefaultBottomDialog(topActivity, dialogView)

      // UI
      val textViewTitle = dialogView.findViewById<TextView>(R.id.k2l)
      val imageViewTopIcon = dialogView.findViewById<ImageView>(R.id.ky0)
      val textViewHint = dialogView.findViewById<TextView>(R.id.k2t)

      val defaultOption = dialogView.findViewById<View>(R.id.j58)
      val defaultOptionText = dialogView.findViewById<TextView>(R.id.j53)
      val defaultOptionIcon = dialogView.findViewById<ImageView>(R.id.j5_)

      val otherOption = dialogView.findViewById<View>(R.id.k9w)
      val otherOptionText = dialogView.findViewById<TextView>(R.id.k9q)
      val otherOptionIcon = dialogView.findViewById<ImageView>(R.id.k9x)

      // Each view lookup may return null, so every use below goes through a safe call and a
      // missing view is skipped.
      textViewTitle?.text = productName

      // payChannel 0 shows type as the hint as is, 1 formats it into a string resource; any other
      // value leaves the icon and hint as in the layout.
      when (payChannel) {
        0 -> {
          imageViewTopIcon?.setImageResource(R.mipmap.o65)
          textViewHint?.text = type
        }
        1 -> {
          imageViewTopIcon?.setImageResource(R.mipmap.o64)
          textViewHint?.text = topActivity.getString(R.string.hvq, type)
        }
      }

      // 默认方式
      if (payTypeSelectConfig.firstPicUrl.isNotEmpty() && defaultOptionIcon != null) {
        (GlideHelper.applyPlaceholder(
          com.bumptech.glide.Glide.with(topActivity).load(payTypeSelectConfig.firstPicUrl),
          R.mipmap.o62
        ) as com.bumptech.glide.RequestBuilder<*>).into(defaultOptionIcon)
      } else {
        // With no image URL the default option gets the same image that serves as the Glide
        // placeholder; the second option below uses a different fallback image.
        defaultOptionIcon?.setImageResource(R.mipmap.o62)
      }
      defaultOptionText?.text = payTypeSelectConfig.firstTypeName

      // 第二种方式
      if (payTypeSelectConfig.secondPicUrl.isNotEmpty() && otherOptionIcon != null) {
        (GlideHelper.applyPlaceholder(
          com.bumptech.glide.Glide.with(topActivity).load(payTypeSelectConfig.secondPicUrl),
          R.mipmap.o62
        ) as com.bumptech.glide.RequestBuilder<*>).into(otherOptionIcon)
      } else {
        otherOptionIcon?.setImageResource(R.mipmap.o5u)
      }
      otherOptionText?.text = payTypeSelectConfig.secondTypeName

      // setOnClickListener
      defaultOption?.setOnClickListener(OptionClickListener(8, callback, dialog))
      // Both option listeners share the same PayTypeSelectListener and dialog; the chosen branch
      // ends in startTran through that callback.
      otherOption?.setOnClickListener(OrderOptionClickListener(callback, orderInfo, dialog, 3))

      // No transaction starts until an option is tapped; the dialog itself holds the pending
      // order.
      dialog.show()
    } else {
      // Same path a dialog choice would take, with the same activity and order.
      this@PayController.startTran(topActivity, orderInfo)
    }
  }

  /**
   * Replaces any earlier listener; passing null stops results from being delivered.
   */
  override fun registerListener(listener: PayResultListener?) {
    this.listener = listener
  }

  /**
   * Sends a "login_suc" analytics event. sdkVersion goes under the mid key and gameVersion fills
   * both the user id argument and the "uid" pair; the event is skipped with a warning when either
   * is empty.
   */
  override fun notifyPayResult(sdkVersion: String?, gameVersion: String?, isClose: Boolean) {
    // The ServiceListener implementation is required: without one this throws
    // IllegalStateException before anything is reported.
    val service = AppJoint.i.i(ServiceListener::class.java)
    if (service == null) {
      val message = StringBuilder("Need impl ").append(ServiceListener::class.java.name).append(" interface")
      throw IllegalStateException(message.toString())
    }
    val channelId = (service as ServiceListener).getName()
    SdkLog.debug(AppConfig.TAG, "loginSucReport")
    if (!TextUtils.isEmpty(sdkVersion) && !TextUtils.isEmpty(gameVersion)) {
      EventReporter.getInstance().track(
        AppContextHolder.context, "login_suc", gameVersion, SdkKeys.KEY_MID, sdkVersion,
        "uid", gameVersion, "channel_id", channelId, SdkKeys.KEY_EXTRA, SdkKeys.VALUE_EXTRA
      )
    } else {
      SdkLog.warn(SdkTags.TAG, "login suc report mid uid is empty.")
    }
  }

  /**
   * Sets up the payment SDK once. With no access token the context holder gets only the
   * application and the service's name; with a token it also gets a SdkConfig holding the token,
   * service hosts, request paths and debug off.
   */
  override fun initPaySdk(application: Application) {
    // A second call returns at once even if the first is still running, since the flag is set
    // before the work.
    if (initialized) {
      return
    }
    initialized = true

    Logger.debug(MediaHelper.decode("PRc{Oqfwng"), MediaHelper.decode("ufm kpkv"))

    try {
      val serviceApi = ServiceLocator.getService(ServiceApi::class.java)
      // A null token counts as empty and takes the no-config path.
      val token = serviceApi.getAccessToken() ?: ""
      if (token.isEmpty()) {
        AppContextHolder.init(application, ServiceLocator.getService(ServiceListener::class.java).getName())
      } else {
        val sdkConfig = SdkConfig()

        sdkConfig.baseUrl = "http://api-test.paysvc.example:8001"

        sdkConfig.token = token

        sdkConfig.payUrl = "http://api-test.paysvc.example:8009"
        sdkConfig.apiUrl = "https://api.paysvc.example"
        sdkConfig.ipUrl = "http://${System.getProperty("app.domain", "localhost")}:8019"
        sdkConfig.logUrl = "https://log.logsvc.example"

        sdkConfig.orderPath = "/api/pay/pay/order"
        sdkConfig.payConfigPath = "/api/pay/pay/get_pay_config"
        sdkConfig.bankCardListPath = "/api/pay/pay/get_bank_card_list"
        sdkConfig.delBankCardPath = "/api/pay/pay/del_bank_card"
        sdkConfig.callbackPath = "/api/pay/callback/sdk_cb"
        sdkConfig.appConfigPath = "/api/appconfig/config/get"
        sdkConfig.logPath = "/log"

        sdkConfig.debug = false
        AppContextHolder.initWithConfig(application, sdkConfig, ServiceLocator.getService(ServiceListener::class.java).getName())
      }
    } catch (e: Exception) {
      // Clearing the flag lets a later call retry after a failure such as a missing service from
      // ServiceLocator.
      initialized = false
      Logger.error(MediaHelper.decode("PRc{Oqfwng"), MediaHelper.decode("kpkvUfm prc{ ") + e)
      e.printStackTrace()
    }
  }

  /**
   * Only resets state for the next order: it drops the listener and overwrites name, channel and
   * token on the existing PayInfo object in place; the activity argument is unused.
   */
  override fun showOrderDialog(activity: ComponentActivity) {
    this.listener = null
    // 重置订单业务信息
    val info = payInfo
    info.name = MediaHelper.decode("")
    info.channel = MediaHelper.decode("")
    info.token = MediaHelper.decode("")
  }

  /**
   * Builds and launches a transaction. It stores orderInfo for onActivityResult, installs a
   * CallbackDispatcher, and copies the order into a TranOdr with null fields turned into empty
   * strings. If the SDK context exists and has at least one transaction type group, it checks the
   * order, reports analytics, and then opens SimpleTranActivity or fetches the pay config;
   * otherwise it shows a toast.
   */
  fun startTran(activity: Activity?, orderInfo: ServiceOrderInfo) {
    PayTracker.track(
      MediaHelper.decode("parc{"), MediaHelper.decode("parc{auvctvarc{"),
      odrId = orderInfo.mOderId ?: "",
      product_id = payInfo.channel,
      item = payInfo.name,
      item_type = payInfo.token
    )

    // Must be set before the payment page can return, because onActivityResult ignores results
    // while this is null.
    this.orderInfo = orderInfo

    // 支付按钮点击上报
    val mid = orderInfo.mid
    val uid = orderInfo.uid
    SdkLog.debug(AppConfig.TAG, "tranBtnClickReport")
    // The click event needs the UI thread, a non-empty mid and uid, and an activity; otherwise
    // only a warning is logged and the order still continues.
    if (TranSession.isOffMainThread()) {
      SdkLog.warn(TranSession.TAG, "Err -> Method must be called in UI thread.")
    } else if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid) && activity != null) {
      EventReporter.getInstance().track(
        activity, "pay_game_btn_click", uid, SdkKeys.KEY_MID, mid, "uid", uid,
        SdkKeys.KEY_EXTRA, SdkKeys.VALUE_EXTRA
      )
    } else {
      SdkLog.warn(SdkTags.TAG, "game btn click report mid uid or activity is empty.")
    }

    // Replaces any earlier callback in the shared holder; BackPressAction clears it again.
    CallbackHolder.instance.callback = CallbackDispatcher(this, 26)
    val tranOdr = TranOdr()
    tranOdr.mOdrId = orderInfo.mOderId ?: ""
    tranOdr.mid = orderInfo.mid ?: ""
    tranOdr.uid = orderInfo.uid ?: ""
    // payAmountStr wins unless it is null or empty; for example payAmountStr "" and payAmount "99"
    // give "99".
    tranOdr.tranAmt =
      if (orderInfo.payAmountStr.isNullOrEmpty()) orderInfo.payAmount ?: "" else orderInfo.payAmountStr
    // An order whose phone number is exactly this ten-digit literal is marked as not a real phone;
    // null or any other value counts as real.
    tranOdr.isRealPhone = orderInfo.phoneNum != "7777777777"
    tranOdr.phoneNumber = orderInfo.phoneNum ?: ""
    tranOdr.checksum = orderInfo.checksum ?: ""
    tranOdr.clientType = orderInfo.clientType ?: ""
    tranOdr.unit = orderInfo.unit ?: ""
    tranOdr.odrName = orderInfo.orderName ?: ""
    tranOdr.tranType = orderInfo.payType ?: ""
    tranOdr.channelId = orderInfo.channelId
    tranOdr.callbackUrl = orderInfo.callBackUrl ?: ""
    tranOdr.returnUrl = orderInfo.returnUrl ?: ""
    tranOdr.userName = orderInfo.userName ?: ""
    tranOdr.email = orderInfo.email ?: ""

    if (orderInfo.country != null) {
      // The country is kept only if it is found, ignoring case, as a substring of the decoded
      // dotted list; this is a substring search on the whole string, not a split, and any miss
      // gets the decoded default.
      tranOdr.country = if (MediaHelper.decode("kp.o{.kf.rj.vj").contains(orderInfo.country!!, true)) {
        orderInfo.country
      } else {
        MediaHelper.decode("kp")
      }
    } else {
      // 解码默认国家码
      val chars = CharArray(2)
      // Builds the default country code from two characters: each printable one goes through
      // ModMath.shiftMod, is wrapped back into 0..93 by adding 94 when negative, and is offset by
      // 33 again.
      for (index in 0 until 2) {
        var code = "kp".get(index).code
        if (code <= 127 && code >= 33) {
          var shifted = ModMath.shiftMod(code, -33, 2, 94)
          if (shifted < 0) {
            shifted += 94
          }
          code = shifted + 33
        }
        chars[index] = code.toChar()
      }
      tranOdr.country = String(chars)
    }

    val tag = MediaHelper.decode("PRc{Oqfwng")
    LogAppender.appendAndLog(StringBuilder().append(MediaHelper.decode("dwknf rc{Qtfgt vtcpV{rg?")), tranOdr.tranType, tag)

    val config = AppConfig.instance
    val sdkTag = AppConfig.TAG
    SdkLog.debug(sdkTag, "startTran isDebug\uff1a" + config.isDebug)
    // Zero transaction type groups counts as not initialized and takes the toast branch.
    if (AppContextHolder.context != null && AppContextHolder.tranTypeGroups().size >= 1) {
      SdkLog.debug(sdkTag, "tranOdr:" + tranOdr.printString())

      // 版本号低于 30 时清理本地数据
      if (VersionCache.versionCode.isNullOrEmpty()) {
        // The cached version code is loaded from preferences on first use; if the stored value is
        // missing or below 30, cached and local data are wiped and the version is stored as "302".
        val savedVersion = SdkPrefs.getString(AppContextHolder.context, "version_code", null)
        VersionCache.versionCode = savedVersion
        if (savedVersion.isNullOrEmpty() || Integer.parseInt(VersionCache.versionCode) < 30) {
          CacheCleaner.clear(AppContextHolder.context)
          LocalStore.get(AppContextHolder.context).clear()
          SdkPrefs.putString(AppContextHolder.context, "302", "version_code")
          VersionCache.versionCode = "302"
        }
      } else if (Integer.parseInt(VersionCache.versionCode) < 30) {
        // A cached version below 30 triggers the same wipe.
        CacheCleaner.clear(AppContextHolder.context)
        LocalStore.get(AppContextHolder.context).clear()
        SdkPrefs.putString(AppContextHolder.context, "302", "version_code")
        VersionCache.versionCode = "302"
      }

      // Checks in a fixed order and reports only the first empty field through
      // AppConfig.showError; for example an empty mid hides an empty uid.
      val invalid = when {
        TextUtils.isEmpty(tranOdr.getMid()) -> {
          AppConfig.showError("The mid can not be empty.")
          true
        }
        TextUtils.isEmpty(tranOdr.getmOdrId()) -> {
          AppConfig.showError("The m_odr_id can not be empty.")
          true
        }
        TextUtils.isEmpty(tranOdr.getUid()) -> {
          AppConfig.showError("The uid can not be empty.")
          true
        }
        TextUtils.isEmpty(tranOdr.getTranAmt()) -> {
          AppConfig.showError("The amount can not be empty.")
          true
        }
        TextUtils.isEmpty(tranOdr.getCountry()) -> {
          AppConfig.showError("The country can not be empty.")
          true
        }
        TextUtils.isEmpty(tranOdr.getPhoneNumber()) -> {
          AppConfig.showError("The phone number can not be empty")
          true
        }
        TextUtils.isEmpty(tranOdr.getUnit()) -> {
          AppConfig.showError("The unit can not be empty")
          true
        }
        else -> false
      }

      // An invalid order stops here, after the error is shown.
      if (!invalid) {
        if (activity != null) {
          // The stored session time is in milliseconds and is divided by 1000, so 65000 is
          // reported as 65.
          val session = AppContextHolder.context.getSharedPreferences("app_sp_file", 0)
            .getLong("app_session_time", 0L) / 1000L
          var lastUpdateTime = -1L
          // Install and update times fall back to -1 when the package lookup throws.
          val firstInstallTime = try {
            AppContextHolder.context.applicationContext.packageManager
              .getPackageInfo(AppContextHolder.context.packageName, 0).firstInstallTime
          } catch (e: Exception) {
            e.printStackTrace()
            -1L
          }
          val firstInstall = firstInstallTime.toString()
          try {
            lastUpdateTime = AppContextHolder.context.packageManager
              .getPackageInfo(AppContextHolder.context.packageName, 0).lastUpdateTime
          } catch (e: Exception) {
            e.printStackTrace()
          }
          val lastUpdate = lastUpdateTime.toString()
          val intent = Intent()
          intent.action = "android.intent.action.VIEW"
          intent.data = Uri.parse(SdkKeys.VIEW_URI)
          // Collects the package name of every activity that handles the SDK's VIEW URI, and
          // reports it as a list string.
          val resolveList = AppContextHolder.context.packageManager.queryIntentActivities(intent, 0)
          val packageNames = ArrayList<String>()
          for (info in resolveList) {
            packageNames.add(info.activityInfo.packageName)
          }
          SdkLog.info(SdkTags.TAG, "pkg list: $packageNames")
          // mtp_installed is "1" only when some installed package name equals SdkKeys.MTP_PACKAGE.
          val installedPackages = AppContextHolder.context.packageManager.getInstalledPackages(0)
          var installed = false
          for (index in installedPackages.indices) {
            if (SdkKeys.MTP_PACKAGE == installedPackages[index].packageName) {
              installed = true
              break
            }
          }
          val installedFlag = if (installed) "1" else "0"
          EventReporter.getInstance().track(
            activity, "pay_active", tranOdr.getUid(), SdkKeys.KEY_MID, tranOdr.getMid(),
            SdkKeys.KEY_ODR_ID, tranOdr.getmOdrId(), "uid", tranOdr.getUid(), "amount", tranOdr.getTranAmt(),
            "unit", tranOdr.getUnit(), "phone", tranOdr.getPhoneNumber(), "callback_url", tranOdr.getCallbackUrl(),
            "channel_id", tranOdr.getChannelId(), SdkKeys.KEY_ODR_NAME, tranOdr.getOdrName(),
            "checksum", tranOdr.getChecksum(), "mtp_installed", installedFlag,
            "ipu_list", packageNames.toString(), "session", session.toString(),
            "first_install_time", firstInstall, "last_update_time", lastUpdate,
            SdkKeys.KEY_EXTRA, SdkKeys.VALUE_EXTRA
          )
        }

        val supportError: String?
        if (AppContextHolder.context == null) {
          supportError = "Please init first"
        } else {
          // Calls prepare on every type in every group before the page classes are probed.
          for (group in AppContextHolder.tranTypeGroups()) {
            for (entry in (group as TranTypeGroup).types.entries) {
              (entry.value as TranType).prepare()
            }
          }
          // 检查支付页面类是否存在
          var missing: String? = "not support Simple, please contact us"
          // Each marker read can fail with ClassNotFoundException, and missing keeps the message
          // for the step that failed: Simple first, then Native, and null when both load.
          try {
            val simpleMarker = SimpleTranActivity.MARKER
            missing = "not support Native, please contact us"
            val nativeMarker = NativeTranActivity.MARKER
            missing = null
          } catch (e: ClassNotFoundException) {
          }
          supportError = missing
        }
        // A missing page class is shown as an error, but the launch below still goes ahead.
        if (!TextUtils.isEmpty(supportError)) {
          AppConfig.showError(supportError)
        }

        // The weak reference lets the host be read again just before launching, so a collected
        // activity is reported instead of used.
        val reference = WeakReference(activity)
        val optionLogic = TranOptionLogic(tranOdr, TranConfigCallback(config, reference, activity, tranOdr))
        if (activity != null) {
          EventReporter.getInstance().track(
            activity, "get_pay_config", tranOdr.getUid(), SdkKeys.KEY_MID, tranOdr.getMid(),
            SdkKeys.KEY_ODR_ID, tranOdr.getmOdrId(), "uid", tranOdr.getUid(), "amount", tranOdr.getTranAmt(),
            "unit", tranOdr.getUnit(), "phone", tranOdr.getPhoneNumber(), "callback_url", tranOdr.getCallbackUrl(),
            "channel_id", tranOdr.getChannelId(), SdkKeys.KEY_ODR_NAME, tranOdr.getOdrName(),
            "checksum", tranOdr.getChecksum(), SdkKeys.KEY_EXTRA, SdkKeys.VALUE_EXTRA
          )
        }
        val isDebug = config.isDebug
        val optionMid = tranOdr.getMid()
        val country = tranOdr.getCountry()
        val selectTranType = tranOdr.getSelectTranType()
        // Country and mid were already checked above; failing here only shows an error and starts
        // nothing.
        if (TextUtils.isEmpty(country)) {
          AppConfig.showError("TranOptionLogic: country empty")
        } else if (TextUtils.isEmpty(optionMid)) {
          AppConfig.showError("TranOptionLogic: mid null")
        } else {
          // A preselected type is saved in the order's extra info even if it is later found
          // disabled.
          if (!TextUtils.isEmpty(selectTranType)) {
            tranOdr.putExtInfo("odr_tran_type", selectTranType)
          }
          val selectedType = TranOptionLogic.findTranType(selectTranType)
          // The direct path needs a non-empty selected type that resolves through findTranType and
          // is enabled; any other case loads the pay config first.
          if ((selectedType?.isEnabled() ?: false)
            && !TextUtils.isEmpty(selectTranType) && TranOptionLogic.findTranType(selectTranType) != null
          ) {
            val hostActivity = reference.get()
            if (hostActivity == null) {
              AppConfig.showError("act is null")
            } else {
              if (activity != null) {
                EventReporter.getInstance().track(
                  activity, "get_pay_config_by_outside", tranOdr.getUid(), SdkKeys.KEY_MID, tranOdr.getMid(),
                  SdkKeys.KEY_ODR_ID, tranOdr.getmOdrId(), "uid", tranOdr.getUid(), "amount", tranOdr.getTranAmt(),
                  "unit", tranOdr.getUnit(), "phone", tranOdr.getPhoneNumber(), "callback_url",
                  tranOdr.getCallbackUrl(), "channel_id", tranOdr.getChannelId(), SdkKeys.KEY_ODR_NAME,
                  tranOdr.getOdrName(), "checksum", tranOdr.getChecksum(), "result", selectTranType,
                  SdkKeys.KEY_EXTRA, SdkKeys.VALUE_EXTRA
                )
              }
              tranOdr.setTranType(selectTranType)
              if (TranOptionLogic.findTranType(selectTranType) != null) {
                val intent = Intent(hostActivity, SimpleTranActivity::class.java)
                intent.putExtra("tranOdr", tranOdr)
                intent.putExtra("requestCode", 153)
                // Uses request code 153, the same value onActivityResult checks, so results from
                // this page get through.
                hostActivity.startActivityForResult(intent, 153)
              } else {
                AppConfig.showError("iTranType is null")
              }
            }
          } else {
            // The loading dialog is shown only when it can be shown and is not already on screen;
            // PayConfigResultCallback gets it so it can be closed when the request finishes.
            val loading = LoadingDialog(activity)
            if (loading.canShow()) {
              val loadingDialog = loading.dialog
              if (loadingDialog != null && !loadingDialog.isShowing) {
                loading.dialog.show()
              }
            }
            PayConfigRequest.factory.create(activity, tranOdr, isDebug, PayConfigResultCallback(optionLogic, loading, activity))
              .start()
          }
        }
      }
    } else {
      // Reached when the context holder has no context or no type groups; the toast uses the given
      // activity as its context.
      Log.e(sdkTag, "showErrorToast : The sdk is not initialized")
      Toast.makeText(activity, "The sdk is not initialized", Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Takes the payment page's result and passes it to tranListener. It ignores results before
   * startTran, other request codes, empty order ids, and orders with no pending record. A cancel
   * with no data counts as an exception. Otherwise the pending record is ended and removed, and
   * the result code picks the callback.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (orderInfo == null) {
      return
    }

    // Must match the request code startTran uses when it starts SimpleTranActivity.
    val tranRequestCode = 153
    if (requestCode != tranRequestCode) {
      return
    }

    Logger.debug(MediaHelper.decode("PRc{Oqfwng"), MediaHelper.decode("cevkxkv{ tguwnv"))
    PayTracker.track(
      MediaHelper.decode("parc{"), MediaHelper.decode("parc{acevatguwnv"),
      product_id = payInfo.channel,
      item = payInfo.name,
      item_type = payInfo.token
    )

    val orderId = orderInfo?.mOderId
    val resultListener = tranListener

    val tag4 = AppConfig.TAG
    SdkLog.debug(tag4, "onActivityResult odrId:$orderId, requestCode:$requestCode, resultCode:$resultCode")
    // Reached after the tracking call, so an empty stored id still produces the tracking event but
    // no callback.
    if (TextUtils.isEmpty(orderId)) {
      return
    }

    // A back-out that returns no data goes to onException, before any pending record is looked up
    // or removed.
    if (resultCode == Activity.RESULT_CANCELED && data == null) {
      SdkLog.info(tag4, "click cancel.")
      resultListener.onException(orderId)
      return
    }

    val obj = AppConfig.instance

    // A missing pending record ends handling silently, with no listener callback.
    val transaction = obj.pendingOrders[orderId] ?: return
    val session = AppConfig.findSession(orderId)
    // The record is removed under the AppConfig lock only when a session exists, and before the
    // checks below, so a later mismatch still drops it.
    if (session != null) {
      session.end()
      synchronized(obj) {
        obj.pendingOrders.remove(orderId)
      }
    }
    val rc = transaction.requestCode
    // Results with a request code of -1, a code different from the pending record's, or no data
    // are dropped after cleanup.
    if (requestCode == -1 || rc != requestCode || data == null) {
      return
    }

    val bundle = data.extras
    if (bundle != null) {
      val odrId = bundle.getString("odrId")
      // The id in the result bundle must equal the stored order id; otherwise nothing is reported.
      if (!TextUtils.isEmpty(odrId) && odrId == orderId) {
        when (resultCode) {
          // 10001 is a failure carrying errCode and errMsg from the bundle.
          10001 -> {
            val errMsg = bundle.getString("errMsg")
            val errCode = bundle.getInt("errCode")
            resultListener.onFail(TranError(errCode, errMsg), odrId)
            Log.e(tag4, "TranError:" + errMsg)
          }
          10002 -> resultListener.onCancel(odrId)
          // 10004 bypasses tranListener: it tracks its own event and calls listener.onMessage, the
          // same listener call that success makes.
          10004 -> {
            bundle.getString("errMsg")
            val con_payInfo_i = payInfo.name
            val con_payInfo_n = payInfo.token
            val con_payInfo_E = payInfo.channel
            PayTracker.track(
              MediaHelper.decode("parc{"), MediaHelper.decode("parc{argpfkpi"),
              odrId = odrId, product_id = con_payInfo_E,
              item = con_payInfo_i,
              item_type = con_payInfo_n
            )
            listener?.onMessage(orderInfo?.mOderId ?: MediaHelper.decode(""))
          }
          // 10005 is success; any code not listed, including RESULT_OK, is treated as a cancel.
          10005 -> resultListener.onSuccess(odrId)
          else -> resultListener.onCancel(odrId)
        }
      }
    }
  }

  /**
   * This would called when user click different payment option
   */
  class PayTypeSelectListener(
    private val orderInfo: ServiceOrderInfo,
    private val config: PayTypeSelectConfig,
    private val controller: PayController,
    private val activity: Activity
  ) : PayCallback {

    /**
     * Tracks the first option's type name and starts the transaction with the order this listener
     * was built with.
     */
    override fun onCancelled() {
      val odrId = orderInfo.mOderId ?: ""
      val typeName = config.firstTypeName
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{aenkem"),
        odrId = odrId,
        msg = typeName,
        product_id = controller.payInfo.channel,
        item = controller.payInfo.name,
        item_type = controller.payInfo.token
      )
      controller.startTran(activity, orderInfo)
    }

    /**
     * Tracks the second option's type name under the stored order's id but starts the transaction
     * with the order passed in, so the two can differ.
     */
    override fun onPaid(orderInfo: ServiceOrderInfo) {
      val odrId = this.orderInfo.mOderId ?: ""
      val typeName = config.secondTypeName
      PayTracker.track(
        MediaHelper.decode("parc{"), MediaHelper.decode("parc{aenkem"),
        odrId = odrId,
        msg = typeName,
        product_id = controller.payInfo.channel,
        item = controller.payInfo.name,
        item_type = controller.payInfo.token
      )

      controller.startTran(activity, orderInfo)
    }

  }

  /**
   * Back button actions
   */
  class BackPressAction(private val activity: Activity) : () -> Unit {

    override fun invoke() {
      // Removes the callback that startTran installed before leaving the activity, so it no longer
      // receives results.
      CallbackHolder.instance.callback = null
      activity.onBackPressed()
      RuntimeMark.mark(-7622017928915055853L)
    }
  }

}
