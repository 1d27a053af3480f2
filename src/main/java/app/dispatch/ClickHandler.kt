package app.dispatch

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.call.session2.CallManager
import app.core3.CallScene
import app.dialog6.PickerDialogs
import app.fetch.WithdrawViewModel
import app.fetch.requestWithdraw
import app.history.RecordDetailFragment
import app.home.tabs.WithdrawFragment
import app.profile.edit.BlockListActivity
import app.profile.edit.EditProfileActivity
import app.profile.edit.SettingsActivity
import app.ui4.ToastUtil
import app.videocall.call.ui.CallBackActivity
import com.meldedor.videocall.R
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import popup.FolderPopup

/**
 * Routes a view click by [kind]; each kind expects one target type. Kinds whose host shows no
 * handler for the clicked view do nothing: 1 (SettingsActivity's handler entry), 4
 * (AboutFragment's info text), 17 (chat9 TabsFragment's hide button), 20 (PrivateRoomSettingsFragment's
 * thumbnail), 21 (VideoCallFragment2's tip), 22 (VoiceCallPanel's shake target, whose listener
 * the panel replaces with itself).
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as SettingsActivity).onBackPressed()
            2 -> (target as EditProfileActivity).onBackPressed()
            3 -> (target as BlockListActivity).onBackPressed()
            9 -> {
                // Picks the record type filter from the names of the configured record types; the
                // current label is preselected.
                val fragment = target as RecordDetailFragment
                val types = fragment.recordTypes ?: return
                val names = types.map { it.name }
                PickerDialogs.showWheelPicker(
                    fragment,
                    names,
                    names.indexOf(fragment.typeLabel).coerceAtLeast(0),
                    RecordDetailFragment.RecordTypeListener(fragment, types),
                    null
                )
            }
            19 -> {
                // The withdraw form: the card (or account) and a positive amount are required; name
                // and IFSC (the email field) are shown on the card page only. The page's loading
                // dialog stays up until the result (a StringHolder event or a status code) arrives.
                val fragment = target as WithdrawFragment
                val card = fragment.card?.text?.toString()?.trim().orEmpty()
                val amount = fragment.money?.text?.toString()?.trim().orEmpty()
                if (card.isEmpty()) {
                    ToastUtil.showShortToastResource(R.string.withdraw_enter_card)
                    return
                }
                if ((amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0) {
                    ToastUtil.showShortToastResource(R.string.withdraw_enter_amount)
                    return
                }
                val full = fragment.isFullForm()
                fragment.dialogLazy.value?.show()
                ViewModelProvider(fragment).get(WithdrawViewModel::class.java).requestWithdraw(
                    card,
                    if (full) fragment.name?.text?.toString()?.trim().orEmpty() else "",
                    fragment.phone?.text?.toString()?.trim().orEmpty(),
                    amount,
                    if (full) fragment.email?.text?.toString()?.trim().orEmpty() else "",
                    // The page's own is_card flag: 1 for the card page, 0 for the other.
                    if (full) "1" else "0"
                )
            }
            10 -> {
                // The call-back prompt's accept: calls the user of the command back, then the
                // ringing stops and the prompt closes, as its decline does.
                val activity = target as CallBackActivity
                val targetUid = activity.callBackCmd?.targetUid ?: return
                CallManager.startCall(activity, targetUid, eventScene = activity.sceneEvent, callScene = CallScene.CallBack)
                AVChatSoundPlayer.instance().stop()
                activity.finish()
            }
            26 -> (target as FolderPopup).dismiss()
        }
    }
}
