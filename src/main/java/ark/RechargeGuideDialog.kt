/*
 * Centered guide dialog with two actions. One starts the default payment flow. The other opens
 * daily tasks, as a ContainerDialog over a live room outside picture-in-picture or as
 * DailyTaskActivity otherwise. Showing, each click and the dismiss callback are reported through
 * reportRechargeEvent under one event name. DialogLauncher adds it under a fixed tag or shows the
 * existing one, and a successful PayFinishEvent closes it.
 */
package ark

import app.analytics.EventReporter2 as EventReporter
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentActivity
import app.liveroom.LiveRoomActivity
import app.common.feature.task.daily.ui.DailyTaskActivity
import app.ui.base.BaseDialogFragment
import app.ui.binding.ListItemBinding3 as ListItemBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import app.crypto.MediaHelper
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import app.log.Untracked
import app.liveroom.ui.ActivityModeUtils
import org.greenrobot.eventbus.ThreadMode
import app.call.model.PayFinishEvent
import app.gift6.PayLauncher
import tracking.EventParams
import unnamed.ImageCaptureHelper
import app.ui4.ActivityStack
import app.ui4.setSafeClickListener

@Untracked
class RechargeGuideDialog : BaseDialogFragment() {

    private var binding: ListItemBinding? = null

    override fun getBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate<ListItemBinding>(layoutInflater, R.layout.n41, null, false)
        // Binds this dialog to the layout's item variable.
        binding!!.item = this
        return binding
    }

    override fun setupViews() {}

    override fun setupListeners() {
        // Assigned to the base class's dismiss callback so each dismissal it routes here reports a
        // close event.
        onDismissCallback = {
            reportRechargeEvent(decodeShifted("enqug"))
        }
        binding!!.bodyLayout.setSafeClickListener {
            activity?.let {
                // No payment opens without an activity, yet the click is still reported below.
                PayLauncher.startPayDefault(it, EventScene.TaskRechargeGuide, null)
            }
            reportRechargeEvent(decodeShifted("vcratgejctig"))
        }
        binding!!.titleView.setSafeClickListener {
            val topActivity = ActivityStack.findTopActivityNotInPip(false)

            // Only a live room outside PiP mode gets the ContainerDialog; any other top activity
            // leads to DailyTaskActivity being started from this dialog's own activity.
            if (topActivity is LiveRoomActivity && !ActivityModeUtils.isInPipMode(topActivity)) {
                // The live id becomes ContainerDialog's tally argument and the literal its
                // navigation argument, which ContainerDialog forwards to DailyTaskFragment.
                ContainerDialog.ContainerLauncher.show(
                    topActivity as FragmentActivity,
                    topActivity.getRoomParams().getLiveId(),
                    decodeShifted("htggaigouaiwkfg")
                )
            } else {
                // 非直播间时打开页面
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString(MediaHelper.decodeText("vcumahtqo"), MediaHelper.decodeText("htggaigouaiwkfg"))
                    // Nothing opens if this dialog has no activity, though the click is still
                    // reported.
                    c4.startActivity(it, DailyTaskActivity::class.java, bundle)
                }
            }
            // Reported after either branch.
            reportRechargeEvent(decodeShifted("vcraukipakp"))
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    fun reportRechargeEvent(action: String?) {
        val event = EventReporter(MediaHelper.decodeText("htggaigouaiwkfgarqrawr"))
        EventParams.putParam("gxgpvacevkqp", event, action, event, false, 3)
    }

    /**
     * Reports the show once the base class signals that content is ready.
     */
    override fun onContentReady() {
        reportRechargeEvent(decodeShifted("ujqy"))
    }

    object DialogLauncher {
        fun show(fragmentActivity: FragmentActivity?, supportUserId: String?) {
            // The same guard as ContainerLauncher: no dialog for a null, finishing or destroyed
            // activity.
            if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) return
            val fm = fragmentActivity.supportFragmentManager
            val transaction = fm.beginTransaction()

            // 已有同 tag 的弹窗时不再新建
            val existingDialog = fm.findFragmentByTag(decodeShifted("VcumTgejctigIwkfgFkcnqi"))
            // Reusing the tagged instance keeps repeated calls from stacking dialogs; the existing
            // one keeps its original arguments.
            if (existingDialog != null) {
                transaction.show(existingDialog)
            } else {
                val rechargeGuideDialog = RechargeGuideDialog()
                val bundle = Bundle()
                bundle.putString(decodeShifted("tgyctfahtqo"), supportUserId)
                rechargeGuideDialog.arguments = bundle
                // 最后一个参数 1 即 add 操作
                transaction.add(rechargeGuideDialog, decodeShifted("VcumTgejctigIwkfgFkcnqi"))
            }
            transaction.commit()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // A failed payment leaves the dialog open.
        if (event.success) {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

// 逐字符还原混淆过的字符串（只处理可见 ASCII 字符）
private fun decodeShifted(text: String): String {
    // Each character in 33..127 goes through shiftCode, is wrapped by adding 94 when negative and
    // is offset by 33 again; other characters pass through unchanged.
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
