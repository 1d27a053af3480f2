/*
 * Shows a fixed-width, non-cancelable dialog built from a PromoteActivityDialogParams parcelable
 * in the fragment arguments. It fills a grid of items, a description text and a room-type icon,
 * then reports a show event. Tapping the close button starts a coroutine in the view lifecycle
 * scope. That coroutine reports a click, asks the service for a task's deep link, opens the link
 * when it routes to the live room, and then dismisses. loadJob is shared between taps so a second
 * request can't start while one is running. setupViews must run before setupListeners, because the
 * listener is attached only to the closeButton that setupViews finds.
 */
package app.gift5

import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cipher.CodeShift
import app.common.SharedUtils.decodeText
import app.live.ui.GiftOptions
import app.net3.Result2
import app.net3.ResultKt
import app.pager.GridSpacingDecoration
import app.analytics.EventReporter2
import app.analytics.EventSender
import ui.Dimens as UiKit
import app.ui.base.BaseDialogFragment
import app.util.RouterHelper
import app.service.ServiceLocator
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.dialog.gift.PromoteActivityDialogParams
import com.meldedor.videocall.lib_commons.model.DeepLinkData
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import app.internal.c4
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PromoteDialog : BaseDialogFragment() {

    /**
     * Holds the latest click coroutine. A new one is launched only when this is null or already
     * completed.
     */
    var loadJob: Job? = null
    var iconView: ImageView? = null
    var descText: DtTextView? = null
    var closeButton: View? = null

    /**
     * Reads the arguments again on every call, so null arguments or a missing key yield null. API
     * 33 and later use the typed getParcelable overload; older versions use the untyped one.
     */
    fun getPromoteParams(): PromoteActivityDialogParams? {
        val args = arguments ?: return null
        val key = decodeText("rctcou")
        return if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(key, PromoteActivityDialogParams::class.java)
        } else {
            args.getParcelable(key)
        }
    }

    override fun setupViews() {
        val ctx = context ?: return
        // Back presses can't close the dialog, so the close button's coroutine is the only path in
        // this class that dismisses it.
        dialog?.setCancelable(false)
        closeButton = view?.findViewById(R.id.ill)
        descText = view?.findViewById(R.id.kk0)
        iconView = view?.findViewById(R.id.jh_)
        view?.findViewById<RecyclerView>(R.id.k40)?.apply {
            val itemList = getPromoteParams()?.items.orEmpty()
            // The span count is the item count clamped to 1..2. No items or one item gives one
            // column; three items give two.
            layoutManager = GridLayoutManager(ctx, itemList.size.coerceIn(1, 2), GridLayoutManager.VERTICAL, false)
            adapter = GiftPromoteAdapter(itemList)
            addItemDecoration(GridSpacingDecoration(UiKit.dp(20)))
        }
        descText?.text = getPromoteParams()?.popContent
        // Null params or any roomType other than 0, 1 or 2 leave the icon as the layout defines
        // it.
        when (getPromoteParams()?.roomType) {
            0 -> iconView?.setImageResource(R.mipmap.o1h)
            1 -> iconView?.setImageResource(R.mipmap.o1g)
            2 -> iconView?.setImageResource(R.mipmap.o1a)
        }
        // Rotates each printable ASCII character to recover the event value
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "ujqy"[index].code
            // Characters outside 33..127 are copied unchanged; only printable ones are rotated.
            if (code <= 127 && code >= 33) {
                var shifted = CodeShift.shift(code, -33, 2, 94)
                // A negative shift result is wrapped by adding 94, so the rotated code stays
                // within 33..126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val value = String(chars)
        val showEvent = EventReporter2(decodeText("rctv{aikhvarcem"))
        // The show event is reported once per setupViews call, after the views are filled.
        EventSender.putAndReport("v{rg", showEvent, value, showEvent, false, 3)
    }

    override fun setupListeners() {
        closeButton?.let { button ->
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The button is disabled at once and re-enabled 600 ms later below, so rapid
                    // taps within that window are ignored.
                    button.isClickable = false
                    val job = loadJob
                    if (job == null || job.isCompleted) {
                        // If the view lifecycle scope is null, nothing launches, loadJob becomes
                        // null and the dialog stays open.
                        loadJob = c4.getViewLifecycleScope(this@PromoteDialog)?.launch {
                            val clickEvent = EventReporter2(decodeText("rctv{aikhvarcem"))
                            EventSender.putAndReport("v{rg", clickEvent, decodeText("igv"), clickEvent, false, 3)

                            val taskId = getPromoteParams()?.taskId
                            // A null or empty taskId dismisses without any service call.
                            if (taskId.isNullOrEmpty()) {
                                dismiss()
                                return@launch
                            }
                            val result = ServiceLocator.getService().clickGoTaskWithSource(
                                taskId, "", decodeText("cevkxcvkqpaikhvdci")
                            )
                            // The result is passed to ResultKt.reportError before it is checked for
                            // success.
                            ResultKt.reportError(result)
                            if (result is Result2.Success<*>) {
                                val deeplink = (result.value as DeepLinkData).deeplink
                                val hostActivity = activity
                                if (hostActivity != null && !deeplink.isNullOrBlank()) {
                                    val info = RouterHelper.parse(Uri.parse(deeplink))
                                    // Only deep links whose host path matches the live room route
                                    // are opened. Any other link, or a failed result, still
                                    // reaches dismiss below.
                                    if (info.hostPath == RouterHelper.Route.LiveRoom.path) {
                                        RouterHelper.open(info, hostActivity, false, GiftOptions(false, true, true, 1))
                                    }
                                }
                            }
                            // Runs on success, failure and unmatched links alike, so each
                            // completed tap closes the dialog.
                            dismiss()
                        }
                    }
                    button.postDelayed({
                        button.isClickable = true
                    }, 600L)
                }
            })
        }
    }

    /**
     * WRAP_CONTENT, so the height follows the content.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getLayoutRes(): Int = R.layout.dgj
    /**
     * Fixed width of 288 dp, converted to pixels for the current screen.
     */
    override fun getWidth(): Int = UiKit.dp(288)
}
