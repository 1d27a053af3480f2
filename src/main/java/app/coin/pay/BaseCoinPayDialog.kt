/*
 * Base dialog fragment for a coin purchase flow that subclasses finish by supplying a page key and
 * rendering the loaded products. onCreate reads the scene and extra pay info from the arguments
 * and sets the shared active flag. setupViews makes the window transparent and full screen and
 * posts initData, which shows a loading dialog and sets PayLauncher.isStarting. loadData registers
 * observers on the fragment-scoped PayViewModel and then requests the products through
 * launchPaymentFlow. A PayFinishEvent on the main thread stops the close report that onDestroyView
 * would otherwise send, and a finished event closes the dialog.
 */
package app.coin.pay

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.game.web.PayActivity
import app.log.Untracked
import app.ui.base.BaseDialogFragment2
import app.status2.UserSessionManager
import app.monitor.NetworkState
import app.gift6.PayLauncher
import app.pay.PayInfo
import app.pay.ProductRequest
import app.chat10.PayViewModel
import app.call.model.EventModule
import app.call.model.PayFinishEvent
import app.telemetry3.ActivityStateHelper
import utils.CommonUtils
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.log.Reporter
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder
import unnamed.ImageCaptureHelper

// Maps each printable ASCII character of the literal through a modular shift
internal fun decodeText(encoded: String): String {
    // The output has the same length as the input, one character per input character.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are shifted; spaces and non-ASCII characters are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            // Keeps the result in 0..93: a shifted value of -1 becomes 93, giving code 126.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

@Untracked
abstract class BaseCoinPayDialog() : BaseDialogFragment2() {

    private var price = 0    // 本次开启支付流程的金额
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scene: EventScene
        protected set
    protected var payExtraInfo: PayExtraInfo = PayExtraInfo()
    /**
     * Fixed once per instance at construction, as the current millis and the stored id joined by
     * an underscore.
     */
    val requestId = "${System.currentTimeMillis()}_${UserSessionManager.getStoredId()}"

    /**
     * Lazy because requireContext needs an attached fragment, and the dialog is built on first
     * access.
     */
    val loadingDialog: Dialog by lazy { CommonUtils.createLoadingDialog(requireContext(), false, 62) }

    /**
     * Scoped to this fragment, so the view model lives as long as this dialog.
     */
    private val viewModelHolder by lazy { ViewModelProvider(this)[PayViewModel::class.java] }
    /**
     * Falls back to an empty string when the arguments or the key are missing.
     */
    private val sourceTagHolder by lazy { arguments?.getString(decodeText("rc{avctigvawkf")) ?: "" }

    private val themeResId: Int = R.style.qeu

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared by onPayFinish so that onDestroyView sends no extra unfinished event.
     */
    private var shouldReportClose = true

    override fun setupViews() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        // initData runs 30 ms later through the main-looper handler rather than inline.
        mainHandler.postDelayed({
            initData()
        }, 30)
    }

    override fun loadData() {
        // 监听金币商品数据更新加载弹窗UI
        getViewModel().coinProductsData.observe(this) { res ->
            AppLog.logInfo(
                StringDecoder.decode("EqkpRc{DcugCevkxkv{"),
                StringDecoder.decode("eqkp rwnn uweeguu")
            )
            // The pair holds the products data first and the intercept flag second.
            onCoinProductsLoaded(res.first, res.second) // 成功获取到金币商品后的回调处理
        }
        getViewModel().messageData.observe(this) { message ->
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the toast is dropped if the lifecycle ends within the
                // 100 ms delay.
                delay(100)
                ToastUtil.showLongToastMessage(message)
            }
        }

        // The observers above are registered before the request starts.
        launchPaymentFlow()
    }

    override fun initData() {
        // The loading dialog is shown only while the activity is not finishing or destroyed. It is
        // dismissed in onResume and when products load.
        if (!ActivityStateHelper.isDestroyed(activity)) loadingDialog.show()
        // Set true here and set false again in onDestroyView.
        PayLauncher.isStarting.set(true)
    }

    fun launchPaymentFlow() {
        val pageKey = getPageKey()
        val payInfo = PayInfo(requestId, pageKey, null, 12)
        val animationRes = getAnimationRes()
        val productRequest = ProductRequest(payInfo, animationRes)
        // Default does nothing; subclasses can adjust the request before it is sent.
        configureNavigation(productRequest)
        // With no attached activity, no product load is started.
        activity?.let { getViewModel().loadCoinProducts(it, productRequest) }
    }

    open fun configureNavigation(request: ProductRequest) = Unit

    override fun getDialog(): Dialog? {
        val dialog = super.getDialog()
        // Applied on every call, so the dialog never cancels on an outside touch.
        dialog?.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        active = true
        val netState = NetworkState.Holder.instance
        val inCall = netState.inCall.get()
        // Only while a call is active is releaseOnDestroy turned off.
        if (inCall) releaseOnDestroy = false

        val serializable = arguments?.getSerializable(decodeText("rc{auegpg"))
        // A null value becomes UNKNOWN; a value of any other type makes the cast throw.
        scene = serializable as EventScene? ?: EventScene.UNKNOWN
        payExtraInfo = arguments?.getParcelable(decodeText("rc{agzvtcakphq")) ?: PayExtraInfo()
        price = payExtraInfo.price
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PayLauncher.isStarting.set(false)
        // Reports the coin module as not finished.
        if (shouldReportClose) Reporter.log(PayFinishEvent(EventModule.Coin, false))
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        AppLog.logDebug(
            StringDecoder.decode("EqkpRc{DcugCevkxkv{"),
            StringDecoder.decode("qpRc{Hkpkuj gxgpv?") + event
        )
        // Any event, finished or not, stops the close report.
        shouldReportClose = false
        if (event.finished) {
            dismissAllowingStateLoss()
            // The host activity is finished as well only when it is a PayActivity.
            if (activity is PayActivity) {
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; if the lazy dialog has not been built yet, this access builds it.
        loadingDialog.dismiss()
    }

    protected fun getSourceTag(): String = sourceTagHolder

    open fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    open fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    protected open fun getAnimationRes(): Int = 0
    open fun getThemeResId(): Int = themeResId
    open fun getGravity() = Gravity.BOTTOM

    protected fun getViewModel() = viewModelHolder

    // 子类实现：返回对应支付场景的页面键名
    abstract fun getPageKey(): String

    // 子类实现：商品数据加载完成回调
    abstract fun onCoinProductsLoaded(productsData: CoinProductsData, isIntercept: Boolean)

    companion object {
        // A single flag shared by all instances: true from onCreate until onDestroy.
        var active: Boolean = false
    }
}
