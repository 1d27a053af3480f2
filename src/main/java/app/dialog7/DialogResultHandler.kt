/*
 * Handles the confirm or cancel result of a dialog for the owner's call: it logs the result and
 * then chooses what to show. A confirmation shows the owner's floating view. A cancellation with
 * showOnCancel set switches the floating target's CallInfo to the APP screen, marks it dismissed,
 * and shows the delegate that TaskRegistry.startTask returns. In every case the current activity's
 * dialog fragment is removed, and the optional callback runs last.
 */
package app.dialog7

import android.util.Log
import com.meldedor.videocall.lib_commons.model.CallInfo
import app.crypto.StringTable
import app.display.ViewUtils
import app.floating.base.FloatingDelegate
import app.geometry.CallScreen
import app.task3.TaskRegistry
import app.util6.CommonUtils

class DialogResultHandler(
    val owner: CallClient,
    val showOnCancel: Boolean,
) : (Boolean) -> Unit {

    val showOnConfirm: Boolean = true
    val callback: ((confirm: Boolean) -> Unit)? = null

    override fun invoke(confirmed: Boolean) {
        val logger = owner.callInfo.logger()
        val prefix = StringTable.decode("vci<]")
        val target = owner.callInfo
        logger.log(prefix + target.callId + StringTable.decode("_ tgswguvRgtokuukqp gpf.tguwnv<&]") + confirmed + StringTable.decode("_////@"))

        val floating = owner.floating

        // When confirmed is false and showOnCancel is false, neither branch runs, and only the
        // dialog cleanup below takes place.
        if (confirmed && showOnConfirm) {
            floating.show()
        } else if (!confirmed && showOnCancel) {
            // The cast throws ClassCastException if the floating target is not a CallInfo.
            val targetFloating = floating.target as CallInfo
            val targetLogger = targetFloating.logger()
            val message = StringTable.decode("vci<]") + targetFloating.callId + StringTable.decode("_ cwvq fqypitcfg vq crr cevkxkv{ ueqrg#")
            // The message is written at error level only when that logger is enabled.
            if (targetLogger.enabled) Log.e(targetLogger.tag, message)
            // The screen and the dismissed flag are set on the CallInfo before it is passed to
            // startTask.
            targetFloating.screen = CallScreen.APP
            targetFloating.isDismissed = true
            (TaskRegistry.startTask(targetFloating) as FloatingDelegate).show()
        }

        // Skipped when there is no current activity, so the dialog fragment is not removed.
        ViewUtils.getCurrentActivity()?.let {
            CommonUtils.removeDialogFragment(it, target.logger())
        }

        callback?.invoke(confirmed)
    }
}
