/*
 * Builds and attaches a sheet dialog to this controller's root view, but only when lazyDialog is
 * first read. The view-ready and attach hooks do nothing, and release only writes a log entry.
 */
package app.call.dialog

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import app.ui.base.BaseLifecycleController

import app.geometry.AnimationMode
import app.geometry.PopupPosition

import app.popup.DialogHelper
import app.popup.SheetDialog

import app.ui10.ClickHandler

import app.ui4.AppLog

import app.crypto.StringTable

import app.telemetry3.UiUtils

import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo

class CallDialogHolder(view: View, lifecycleOwner: LifecycleOwner) : BaseLifecycleController(view, lifecycleOwner, true) {
    var userInfo:  UserInfo? = null

    /**
     * Nothing is built until lazyDialog.value is first read; later reads reuse that result, so
     * each holder attaches at most one dialog.
     */
    val lazyDialog =
        lazy {
            val builder = SheetDialog.Builder()
            val width = UiUtils.dpToPxFloat(ViewGroup.LayoutParams.WRAP_CONTENT)
            val height = UiUtils.dpToPxFloat(-40)
            builder.width = width
            builder.height = height
            builder.header = null
            builder.layoutRes = R.layout.nd7
            builder.cancelable = true
            builder.position = PopupPosition.RIGHT_OR_TOP
            // Called right after position is set, so the builder updates with RIGHT_OR_TOP.
            builder.updatePosition()
            builder.scrollable = true
            builder.animationMode = AnimationMode.Normal
            // Likewise follows the animation mode assignment so the update sees Normal.
            builder.updateAnimation()
            // Click handling is set on the builder before build(), pairing this holder with the
            // code 16.
            DialogHelper.setClickHandler(builder, ClickHandler(this, 16))
            builder.isFull = false
            // Throws ClassCastException if the root view is not a ViewGroup.
            builder.build().attachTo(rootView as ViewGroup)
        }

    override fun onViewReady(view: View) {

    }

    override fun onAttached() {

    }

    override fun onRelease() {
        val tag = AppLog.debugTag
        AppLog.logInfo(StringTable.decode("KpvkocvgUrcegGpvgtEqpvtqnngt"), StringTable.decode("qpFguvtq{"))
    }
}
