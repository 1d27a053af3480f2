/*
 * Routes every click to one of nine fixed actions chosen by switchTarget, casting target and
 * payload to the types that branch expects. Most branches close a dialog and notify a callback.
 * The others flip a stored toggle after a message dialog, reset a recording panel and its shared
 * stage, close a popup while its activity is alive, or open a fan task's uid through the Navigator
 * service.
 */
package app.ui8

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog6.DialogActionCallbacks
import app.dialog6.MessageDialog
import app.dialogs.DialogResultCallback
import app.dialogs.RecordDialogState
import app.dialogs.PriceSelectionListener
import kotlinx.coroutines.GlobalScope
import app.nav.Navigator
import app.pay.service.PayCallback
import popup.PopupDialog
import app.prefs2.PrefsAccess
import strings.StringDecoder
import app.ui.binding.ChatFormBinding
import app.ui.binding.ProgressBinding7
import app.withdraw2.FansTaskAdapter
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.withdraw.FansTaskInfo
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Each branch casts target and payload with as, so a pair that does not match the branch's types
 * throws ClassCastException on click.
 */
class ClickDispatcher(
    val switchTarget: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any switchTarget outside 0..8 matches no branch and the click does nothing.
        when (switchTarget) {
            0 -> {
                val context = target as Context
                val icon = (payload as ChatFormBinding).muteIcon
                MessageDialog.showMessage(
                    context,
                    StringDecoder.decode("Pggf vq tguvctv"),
                    StringDecoder.decode("Ctg {qw uwtg vq ugv UgctejGpcdgn cpf gzkvA"),
                    null,
                    0,
                    null,
                    {
                        // The block given to showMessage inverts the stored flag, shows the new
                        // value as the icon's selected state, saves it, then launches
                        // ToggleSyncJob in GlobalScope, so the job is not cancelled with the
                        // screen.
                        val b = PrefsAccess.isConfirmToggleOn().not()
                        icon.isSelected = b
                        val prefs = PrefsAccess.getPrefs()
                        // 运行时还原偏好设置键名
                        val chars = CharArray(13)
                        for (index in 0 until 13) {
                            var code = "ugctejagpcdng"[index].code
                            // Only printable ASCII 33..127 is shifted down two places, wrapping
                            // within 94 codes; Kotlin's % keeps the sign, hence the +94, e.g. '!'
                            // (33) gives (33-35)%94 = -2, then 92, then 125. Other codes are
                            // copied unchanged.
                            if (code <= 127 && code >= 33) {
                                var shifted = (code - 33 - 2) % 94
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        prefs.setBoolean(String(chars), b)
                        kotlinx.coroutines.GlobalScope.launch(block = ToggleSyncJob(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    },
                    752
                )
            }

            1 -> {
                val dialog = target as Dialog
                val callback = payload as (Dialog) -> Unit
                // This branch dismisses before calling back; branches 4, 5, 6 and 8 notify first
                // and dismiss afterwards.
                dialog.dismiss()
                callback(dialog)
            }

            2 -> {
                val binding = target as ProgressBinding7
                // stageRef is shared with other code, so writing element here makes every holder
                // of the same ref see the Before stage.
                val stageRef = payload as Ref.ObjectRef<RecordDialogState.Stage>
                val player = RecordDialogState.player
                // The player is only stopped when it exists and is playing.
                if (player != null && player.isPlaying) {
                    player.stop()
                }
                binding.detailBinding.visibility = View.GONE
                binding.contactText.visibility = View.VISIBLE
                stageRef.element = RecordDialogState.Stage.Before

                binding.subtitleText.setText(R.string.h_v)
                binding.contactText.setText(R.string.ozr)
                binding.contactIcon.setImageResource(R.mipmap.nrh)
            }

            3 -> {
                val context = target as Activity
                val popup = payload as PopupDialog

                // The popup is left alone once its host activity is finishing or destroyed.
                if (!context.isFinishing && !context.isDestroyed) {
                    popup.dismiss()
                }
            }

            4 -> {
                val callback = target as DialogResultCallback
                val dialog = payload as Dialog
                callback.onDialogClosed(dialog)
                dialog.dismiss()
            }

            5 -> {
                val listener = target as PriceSelectionListener
                val dialog = payload as Dialog
                // A fixed 0 is reported as the selection.
                listener.onPriceSelected(dialog, 0)
                dialog.dismiss()
            }

            6 -> {
                val listenerWeakRef = target as DialogActionCallbacks
                val dialog = payload as Dialog
                listenerWeakRef.onDismissed(dialog)
                dialog.dismiss()
            }

            7 -> {
                val info = target as FansTaskInfo
                val adapter = payload as FansTaskAdapter
                val uid = info.uid
                // When uid is null nothing happens. Otherwise Navigator is resolved from AppJoint,
                // which throws IllegalStateException if no implementation is registered, and uid
                // is opened with the clicked view's context.
                if (uid != null) {
                    val navigator = AppJoint.instance.getService(Navigator::class.java)
                        ?: throw IllegalStateException("Need impl ${Navigator::class.java.simpleName} interface")
                    navigator.openUrl(v!!.context, uid)
                }
            }
            8 -> {
                val payCallbackWeakRef = target as PayCallback
                val dialog = payload as Dialog
                payCallbackWeakRef.onCancelled()
                dialog.dismiss()
            }

        }
    }
}
