/*
 * Shows a full-screen payment result dialog that polls the order status and reports the outcome
 * when destroyed. setupViews reads a PayParam from the arguments, shows its amount, wires taps to
 * reportAndDismiss and calls fetchOrderStatus, which queries the VIP or coin order endpoint by
 * productType. pollPayStatus repeats that fetch after pollIntervalMs until retryCount reaches
 * maxRetries, and updateStatusText switches the panel to its success or failure look. onDestroy
 * reads payParam and paySuccess to report the result, refresh the session and, on success, close
 * the surrounding payment screen.
 */
package app.chat8

import app.ui4.ScreenMetrics
import app.util.AppUtils
import app.analytics.EventReporter2
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.coroutineScope
import app.status2.UserSessionManager
import app.api.ContentApi
import app.api.MainApi
import app.call.model.PayResultEvent
import app.call.model.PayType
import app.common.ParamUtils
import app.common.StringConcat
import app.crypto.StringTable
import app.dialog.callback.setVisibleOrGone
import app.gift6.PaySuccessReporter
import app.log.Reporter
import app.login.MathUtils
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import app.observe.BaseObservable
import app.pay.PayManager
import androidx.core.content.ContextCompat as ColorResolver
import app.telemetry3.animateWithCallback
import app.telemetry3.setViewSize
import unnamed.CharShift
import app.ui.base.BaseDialogFragment2
import app.ui.binding.LoadingPanelBinding
import app.ui4.AppLog
import app.ui4.AppLogs
import app.ui4.setSafeClickListener
import utils.CommonUtils
import com.meldedor.lib.appjoint.AppJoint
import app.compat.Drawables as DrawableHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.pay.HalfPaymentActivity
import com.meldedor.videocall.internal.activity.pay.PaymentFragment
import com.meldedor.videocall.internal.controller.PayParam
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 支付结果 Dialog (DialogFragment 风格)
 *
 * 查询订单状态，销毁时上报支付结果并刷新用户信息
 */
class PayDialogFragment : BaseDialogFragment2() {

    companion object {
        /**
         * Shared by every instance: set in onCreate and cleared as the last step of onDestroy.
         */
        var isShowing: Boolean = false

        @JvmStatic
        fun reportAndDismiss(dialog: PayDialogFragment) {
            // Clears the progress frame background and sends one tracking event with the order's
            // details. It then dismisses with state loss allowed, so the call does not throw after
            // the host's state is saved.
            dialog.binding.progressFrame.setBackgroundResource(0)
            val orderId = dialog.payParam.orderId
            val payScene = dialog.payParam.payScene.name
            val targetUid = dialog.payParam.targetUid
            val wType = dialog.payParam.wType
            val productId = dialog.payParam.productId
            val payTagId = dialog.payParam.payTagId
            AppUtils.trackBatchEvent(
                StringTable.decodeText("rc{atguwnv"),
                StringTable.decodeText("rc{atguwnvaenqug"),
                payScene,
                productId = productId,
                targetUid = targetUid,
                orderId = orderId,
                wType = wType,
                payTagId = payTagId
            )
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun pollPayStatus(dialog: PayDialogFragment) {
            // retryCount rises before the check, so with maxRetries 12 the first 11 calls each
            // schedule a fetch and the 12th only sends a tracking event and stops. At 5000 ms per
            // wait, that is about 55 seconds of polling.
            dialog.retryCount++
            if (dialog.retryCount >= dialog.maxRetries) {
                val orderId = dialog.payParam.orderId
                val payScene = dialog.payParam.payScene.name
                val targetUid = dialog.payParam.targetUid
                val wType = dialog.payParam.wType
                val productId = dialog.payParam.productId
                val payTagId = dialog.payParam.payTagId
                val productType = dialog.payParam.productType
                AppUtils.trackBatchEvent(
                    StringTable.decodeText("rc{atguwnv"),
                    StringTable.decodeText("rc{atguwnvaqxgtavkogu"),
                    payScene,
                    productType = productType,
                    productId = productId,
                    targetUid = targetUid,
                    orderId = orderId,
                    wType = wType,
                    payTagId = payTagId
                )
                return
            }
            // The delay and fetch run in the lifecycle's coroutine scope, which is cancelled when
            // the lifecycle is destroyed, so no fetch happens after destruction.
            dialog.lifecycle.coroutineScope.launch {
                delay(dialog.pollIntervalMs)
                dialog.fetchOrderStatus()
            }
        }

        @JvmStatic
        fun updateStatusText(dialog: PayDialogFragment, isSuccess: Boolean) {
            val b = dialog.binding
            b.progressBar.setVisibleOrGone(false)
            b.retryText.setVisibleOrGone(false)
            b.emptyTitle.setVisibleOrGone(true)
            // The visibility changes come first; without an activity the method returns before
            // setting any text, color or icon.
            val ctx = dialog.activity ?: return
            if (!isSuccess) {
                b.emptyTitle.setText(dialog.getString(R.string.hpt))
                b.emptyTitle.setTextColor(ColorResolver.getColor(ctx, R.color.cjz))
                val drawable = DrawableHelper.getDrawable(ctx, R.mipmap.o2u)
                if (drawable != null) {
                    // The icon goes in the top slot, so it sits above the title text.
                    b.emptyTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        drawable,
                        null,
                        null
                    )
                }
            } else {
                // Success and failure differ only in string, text color and top icon resource.
                b.emptyTitle.setText(dialog.getString(R.string.hpm))
                b.emptyTitle.setTextColor(ColorResolver.getColor(ctx, R.color.ce5))
                val drawable = DrawableHelper.getDrawable(ctx, R.mipmap.o02)
                if (drawable != null) {
                    b.emptyTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        drawable,
                        null,
                        null
                    )
                }
            }
        }
    }

    // ==================== 内部状态 ====================

    var payParam = PayParam()
    var retryCount = 0
    val maxRetries = 12  // 最多轮询 12 次
    val pollIntervalMs = 5000L  // 轮询间隔 5 秒
    /**
     * paySuccess is read in onDestroy to choose the success or failure path and the reported
     * outcome.
     */
    var paySuccess = false
    val dismissed = AtomicBoolean(false)

    /**
     * The binding is inflated on first access and then reused; NONE mode does no locking, so
     * access must stay on one thread.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { LoadingPanelBinding.inflate(layoutInflater) }
    val binding: LoadingPanelBinding get() = bindingLazy.value

    // ==================== 生命周期 ====================

    override fun setupViews() {
        // The progress frame is sized to the full screen metrics before the arguments are read.
        binding.progressFrame.setViewSize(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight)

        val args = arguments
        val param: PayParam?
        if (args != null) {
            // The bundle key is built inline with the same per-character folding as decodeShifted,
            // but through CharShift.rotate with shift 2; the loop count of 13 matches the
            // literal's length.
            val chars = CharArray(13)
            for (index in 0 until 13) {
                var code = "mg{arc{arctco"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.rotate(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // A missing bundle or key, or a value of another type, leaves param null. That skips
            // the display, tracking, click wiring and first status query, while PayManager setup
            // and the entry animation still run.
            param = args.getParcelable<PayParam>(String(chars)) as? PayParam
        } else {
            param = null
        }
        if (param != null) {
            AppLog.logInfo(
                StringTable.decodeText("JcnhRc{TguwnvCevkxkv{"),
                StringTable.decodeText("tguwnv rcig.rc{Uegpg?") + param.payScene
            )
            // payParam is replaced only here and otherwise keeps its default PayParam.
            payParam = param

            // 显示初始状态
            binding.loadingText.text = payParam.amount

            AppUtils.trackBatchEvent(
                StringTable.decodeText("rc{atguwnv"),
                StringTable.decodeText("rc{atguwnvaujqy"),
                payTagId = payParam.payTagId,
                wType = payParam.wType,
                productId = payParam.productId
            )

            binding.rootLayout.setOnClickListener(ClickableAnimator(0))

            // Tapping either the progress frame or the empty message reports and closes the
            // dialog.
            binding.progressFrame.setSafeClickListener { reportAndDismiss(this) }

            binding.emptyMessage.setSafeClickListener { reportAndDismiss(this) }

            // 开始查询订单状态
            fetchOrderStatus()
        }

        val activity = activity
        if (activity != null) {
            // The PayManager implementation is looked up through AppJoint, and only when an
            // activity is present. If none is registered, this throws IllegalStateException with a
            // message naming the interface.
            val payManager: Any? = AppJoint.i.i(PayManager::class.java)
            if (payManager == null) {
                val message = StringConcat.appendClassName(PayManager::class.java, StringBuilder("Need impl "), " interface")
                throw IllegalStateException(message.toString())
            }
            (payManager as PayManager).initPay(activity)
        }

        // The entry animation runs whether or not a PayParam was found.
        binding.rootLayout.animateWithCallback(R.anim.cq)
    }

    fun fetchOrderStatus() {
        // Only the exact productType "type_vip" takes the VIP query; any other value queries a
        // coin order.
        if (payParam.productType == "type_vip") {
            (
                ServiceFactory.createService(MainApi::class.java, true, true).queryVipOrder(payParam.orderId)
            ).toFlowWrapper().also { fw ->
                fw.dataObserver.observe(null, VipOrderResultCallback(this))
                fw.eventObserver.observe(null, PayRefreshCallback(this))
                // Both branches attach a data observer and an event observer to the wrapper before
                // starting it in the fragment's lifecycle coroutine scope.
                BaseObservable.observeStatic(fw, lifecycle.coroutineScope)
            }
        } else {
            (
                ServiceFactory.createService(MainApi::class.java, true, true).queryCoinOrder(payParam.orderId)
            ).toFlowWrapper().also { fw ->
                fw.dataObserver.observe(null, CoinPayResultHandler(this))
                fw.eventObserver.observe(null, PayStatusCallback(this))
                BaseObservable.observeStatic(fw, lifecycle.coroutineScope)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.ndw

    override fun initData() {}

    override fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isShowing becomes true as soon as the fragment is created, before its dialog is built.
        isShowing = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        // A transparent background plus MATCH_PARENT × MATCH_PARENT makes the dialog a frameless
        // full-screen overlay.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(
            StringTable.decodeText("JcnhRc{TguwnvCevkxkv{"),
            StringTable.decodeText("rc{ tguwnv fguvtq{")
        )

        // The user info refresh runs in GlobalScope, so it is not cancelled along with this
        // fragment's lifecycle.
        GlobalScope.launch {
            UserSessionManager.fetchUserInfo()
        }
        // 发送支付结果事件
        Reporter.log(PayResultEvent(if (payParam.productType == "type_vip") PayType.Vip else PayType.Coin, paySuccess))
        UserSessionManager.setBooleanFlag(paySuccess)

        if (paySuccess) {
            // The payTagId match is case-sensitive because ignoreCase is false.
            if (payParam.payTagId.contains(StringTable.decodeText("qpeg"), false)) {
                UserSessionManager.resetFlag()
            }
            PaySuccessReporter.reportContent(payParam.oriPrice)
            UserSessionManager.prefsStore.saveFlag(true)
            val scene = payParam.payScene
            // LiveRoomPay, LiveRoomVideo, LiveGiftBag and PartyPartOpen always take the first
            // label. InfoVideo, ChatVideo, LiveRoomSendGift and Web take it only while
            // CommonUtils.isInLiveRoom() is true, and every other scene takes the second label.
            val reportPayScene = when (scene) {
                EventScene.LiveRoomPay, EventScene.LiveRoomVideo -> decodeShifted("kpukfg")
                EventScene.InfoVideo -> if (CommonUtils.isInLiveRoom()) decodeShifted("kpukfg") else decodeShifted("qwvukfg")
                EventScene.ChatVideo -> if (CommonUtils.isInLiveRoom()) decodeShifted("kpukfg") else decodeShifted("qwvukfg")
                EventScene.LiveRoomSendGift -> if (CommonUtils.isInLiveRoom()) decodeShifted("kpukfg") else decodeShifted("qwvukfg")
                EventScene.Web -> if (CommonUtils.isInLiveRoom()) decodeShifted("kpukfg") else decodeShifted("qwvukfg")
                EventScene.LiveGiftBag, EventScene.PartyPartOpen -> decodeShifted("kpukfg")
                else -> decodeShifted("qwvukfg")
            }
            val payTagId = payParam.payTagId
            val oriPrice = payParam.oriPrice
            val sceneName = scene.name
            val currency = decodeShifted("WUF")
            val event = EventReporter2(StringTable.decodeText("rc{atguwnvauweeguu"))
            ParamUtils.putAll("htqo", event, reportPayScene, "rtqfwevakf", payTagId, "rtkeg", oriPrice, "ewttgpe{", currency)
            event.putParam(StringTable.decodeText("rc{auegpg"), sceneName)
            event.sendDefault()
            // 支付成功后关闭支付流程
            if (activity is HalfPaymentActivity) {
                activity?.finish()
            } else if (parentFragment is PaymentFragment) {
                (parentFragment as PaymentFragment).dismissAllowingStateLoss()
            }
        } else {
            (
                ContentApi.DefaultImpls.sendProvokeCall(
                    ServiceFactory.createService(ContentApi::class.java, true, true)
                )
            ).toFlowWrapper().also { fw ->
                fw.dataObserver.observe(null, NullEventLogger)
                fw.eventObserver.observe(null, ErrorLogCallback)
                // On failure the ContentApi call is observed in GlobalScope, so it is not tied to
                // this fragment's ending lifecycle.
                BaseObservable.observeStatic(fw, GlobalScope)
            }
        }
        // This last tracking event is sent on both paths and carries paySuccess as the text "true"
        // or "false".
        AppUtils.trackBatchEvent(
            StringTable.decodeText("rc{atguwnv"),
            StringTable.decodeText("rc{atguwnvangcxgarcig"),
            payTagId = payParam.payTagId,
            wType = payParam.wType,
            productId = payParam.productId,
            orderId = payParam.orderId,
            productType = payParam.productType,
            targetUid = payParam.targetUid,
            payScene = payParam.payScene.name,
            msg = paySuccess.toString()
        )
        // isShowing is cleared only after all reporting above has been started.
        isShowing = false
    }

    /**
     * Returning binding.root inflates the lazy binding if nothing has accessed it yet.
     */
    override fun provideView(): View = binding.root
}

/** 按可打印 ASCII 区间位移还原字符串。 */
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // This is the same folding as the copy in LiveMicPanel.kt. Characters from 33 to 127 go
        // through MathUtils.shiftMod with offset 33 and modulus 94, negatives are raised by 94,
        // and other characters pass unchanged. Being private, it is visible only within this file.
        if (code <= 127 && code >= 33) {
            var shifted = MathUtils.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
