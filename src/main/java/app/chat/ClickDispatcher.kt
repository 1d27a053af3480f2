/*
 * Turns one View.OnClickListener class into eighteen click behaviours. The constructor fixes a
 * target object and an actionId, and onClick picks a branch by actionId and casts target to the
 * single type that branch expects. Each branch then works only through that target and app-wide
 * helpers such as PrefsAccess, UserSessionManager, EventReporter2 and MediaHelper, so nothing is
 * kept between clicks. The caller must pair each actionId with a matching target, because a
 * mismatched or null target makes the unchecked cast throw when the view is clicked. An actionId
 * outside 0 to 17 makes the click do nothing.
 */
package app.chat

import app.analytics.EventReporter2
import android.content.Context
import android.content.Intent
import android.view.View
import app.videocall.call.ui.CallBackActivity
import app.core.feature.live.room.end.LiveEndActivity
import app.bag.BagActivity
import app.dating.anchor.InterestActivity
import app.profile.edit.ChangeNicknameActivity
import app.profile.edit.ContentListFragment
import app.profile.edit.SettingsActivity
import app.history.WithdrawResultActivity
import app.fetch.requestWithdraw
import app.avatar.MeFragment
import app.avatar.ProfileSettingsFragment
import app.callback3.CallBackReporter
import callbacks.ClickAction
import app.liveroom2.RechargeRewardHolder.RechargeDialogHelper
import androidx.core.content.res.ResourcesCompat
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.FinishFrom
import com.meldedor.videocall.lib_commons.model.live.LiveCallEndInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.promote.SignInViewHolder
import confirm.DialogUtils
import kotlinx.coroutines.GlobalScope
import app.device.DeviceInfo2
import dialogs.DialogHolder
import app.internal.c4
import app.crypto.MediaHelper
import app.compat.AppHelper
import pay.base.BasePayActivity
import app.prefs2.PrefsAccess
import app.chat3.PrivateChatFragment
import app.live2.PrivateRoomFragment
import app.status2.UserSessionManager
import shift.ShiftMath
import ark.SignInDialog
import router.LinkRouter as LinkOpener
import app.ui4.getString2
import unnamed.CharShift
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.recommend.VideoTabFragment
import kotlinx.coroutines.launch

/**
 * Click listener that runs the action selected by [actionId] on [target].
 */
class ClickDispatcher(val target: Any?, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read; every branch acts on target alone.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> { val k = target as BagActivity
                k.finish() }
            1 -> { val k = target as ContentListFragment
                k.onBackPressed() }
            2 -> { val k = target as SettingsActivity
                k.useAltRightIcon = !k.useAltRightIcon
                // The flag is flipped before it is read back, so the value written to prefs is the
                // new state, which updateRightIcon then shows.
                val enabled = k.useAltRightIcon
                val prefs = PrefsAccess.getPrefs()
                // Shifts the printable ASCII characters of the encoded key
                val chars = CharArray(16)
                for (index in 0 until 16) {
                    var code = "xkdtcvkqpavqiing"[index].code
                    // Only codes 33 to 127 are transformed; any other character is copied into
                    // chars unchanged.
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.offset(code, -33, -2, 94)
                        // A negative result from offset is wrapped once by adding 94 before 33 is
                        // added back.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                prefs.setBoolean(String(chars), enabled)
                k.updateRightIcon() }
            3 -> { val k = target as ChangeNicknameActivity
                k.onBackPressed() }
            4 -> { val k = target as InterestActivity
                val selected = k.selectedInterests
                // Nothing happens when no interest is selected.
                if (selected.size != 0) {
                    val value = k.interestMap
                    val joined = if (value != null) {
                        // Each selected entry is looked up in interestMap and followed by a comma,
                        // and deleteCharAt drops the final comma, so two entries mapping to a and
                        // c give a,c; a missing key appends the text null.
                        buildString { for (item in selected) { append(value[item]).append(",") }; deleteCharAt(this.length - 1) }
                    } else null
                    if (joined != null) {
                        // From settings, a loading dialog is shown and submission needs a
                        // non-empty string; the other path submits directly and reports how many
                        // interests were chosen.
                        if (k.isFromSettings()) {
                            if (joined.isNotEmpty()) {
                                k.loadingDialog.show()
                                k.viewModel.submitProfile(interests = joined)
                            }
                        } else {
                            k.viewModel.submitProfile(interests = joined)
                            val event = EventReporter2("inters_next")
                            // The count is sent as text, so three selections send 3.
                            event.putParam("interest", selected.size.toString())
                            event.send()
                        }
                    }
                } }
            5 -> { val k = target as WithdrawResultActivity
                // Each field is trimmed before the emptiness check, so input made only of spaces
                // counts as empty and shows the R.string.ouu toast instead of sending.
                val nameText = k.binding.nameInput.text.toString().trim().toString()
                val accountText = k.binding.accountInput.text.toString().trim().toString()
                val contactText = k.binding.contactInput.text.toString().trim().toString()
                if (nameText.isEmpty() || accountText.isEmpty() || contactText.isEmpty()) {
                    ToastUtil.showToast(R.string.ouu)
                } else {
                    // The dialog is shown before the request starts; requestWithdraw takes the
                    // account before the name, then the contact, two empty strings and the value
                    // built from chars.
                    k.dialog.show()
                    val viewModel = k.viewModel
                    // Shifts the printable ASCII characters of the encoded value
                    val chars = CharArray(5)
                    for (index in 0 until 5) {
                        var code = "rc{vo"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    viewModel.requestWithdraw(accountText, nameText, contactText, "", "", String(chars)) } }
            6 -> { val k = target as CallBackActivity
                // isLive is true when AppHelper.flags is 2 or more.
                val isLive = AppHelper.flags >= 2
                val info = LiveCallEndInfo()
                info.isLive = isLive
                info.uid = UserSessionManager.getStoredId()
                val properties = UserSessionManager.getUserInfo()
                info.avatar = properties?.getAvatarUrl() ?: ""
                info.from = FinishFrom.VideoFinish
                // Only k and info.from, converted to a string, are passed to
                // LiveEndActivity.start.
                LiveEndActivity.start(k, null, null, info.from.toString())
                val event = EventReporter2("call_back_dialog_close")
                event.putParam("uid", UserSessionManager.getStoredId())
                // targetUid is null when k.userInfo is null.
                event.putParam("targetUid", k.userInfo?.getUid())
                event.putParam("from", k.sceneEvent.sceneCode)
                event.send()
                // The call sound is stopped before the report is launched and the activity
                // finishes.
                AVChatSoundPlayer.instance().stop()
                // The report runs in GlobalScope rather than a scope owned by k, so it
                // is not bound to the activity finished on the next line.
                GlobalScope.launch(block = CallBackReporter(k.callBackCmd, k.userInfo, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                // finish comes last, so k.callBackCmd and k.userInfo are read before the activity
                // closes.
                k.finish() }
            7 -> { val activity = target as BasePayActivity
                activity.onBackPressed() }
            8 -> { val request = target as SignInViewHolder
                // Shifts the printable ASCII characters of the encoded value
                val chars = CharArray(5)
                for (index in 0 until 5) {
                    var code = "enkem"[index].code
                    if (code <= 127 && code >= 33) {
                        // This branch calls ShiftMath.offset with 2, whereas the other branches
                        // call CharShift.offset with -2.
                        var shifted = ShiftMath.offset(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                val value = String(chars)
                val event = EventReporter2(MediaHelper.decodeText("eqpvcevagpvtcpeg"))
                // The event is reported before the link check, so it is sent whether or not a link
                // exists.
                Diagnostics.putAndSend("gxgpvacevkqp", event, value, event, false, 3)
                val contactInfo = request.contactInfo
                // The link opens only when both contactInfo and its link are non-null; otherwise
                // the click only reports.
                if (contactInfo != null) {
                    val link = contactInfo.link()
                    if (link != null) {
                        LinkOpener.open(request.hostContext(), link)
                    }
                } }
            9 -> { val context = target as Context
                // Any exception from building or starting the intent, such as no activity handling
                // it, is caught and logged through AppLog rather than thrown out of onClick.
                try {
                    // The intent is built only when DeviceInfo2.isManufacturerMatch is true; on
                    // other devices the click does nothing.
                    if (DeviceInfo2.isManufacturerMatch()) {
                        val intent = Intent()
                        intent.setAction(MediaHelper.decodeText("okwk0kpvgpv0cevkqp0CRRaRGTOaGFKVQT"))
                        intent.addCategory(MediaHelper.decodeText("cpftqkf0kpvgpv0ecvgiqt{0FGHCWNV"))
                        // The extra carries this app's own package name.
                        intent.putExtra(MediaHelper.decodeText("gzvtcarmipcog"), context.packageName)
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    AppLog.logError(MediaHelper.decodeText("DcemitqwpfRgt"), MediaHelper.decodeText("vqUgvvkpiu hckn<") + e.message)
                    e.printStackTrace()
                } }
            10 -> (target as ClickAction).invoke()
            11 -> { val dialog = (target as DialogHolder).dialog
                // A null dialog is skipped.
                dialog?.dismiss() }
            12 -> { val k = target as SignInDialog
                // Shifts the printable ASCII characters of the encoded value
                val chars = CharArray(5)
                for (index in 0 until 5) {
                    var code = "enqug"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.offset(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // The sign-in report is made before the dialog is dismissed.
                k.reportSignIn(String(chars))
                k.dismiss() }
            13 -> { val fragment = target as MeFragment
                fragment.showCashExchangeDialog() }
            14 -> { val fragment = target as ProfileSettingsFragment
                val list = ArrayList<String>()
                // Collects the itemId of each selected row, skipping selected rows whose itemId is
                // null; if nothing is collected, no dialog appears.
                for (data in fragment.contentAdapter.data) {
                    if (data.isSelect) { val itemId = data.itemId; if (itemId != null) list.add(itemId) }
                }
                if (list.isNotEmpty()) {
                    val context = fragment.getContext()
                    // A fragment with no context gets no dialog.
                    if (context != null) {
                        val color = ResourcesCompat.getColor(context.getResources(), R.color.ae0, null)
                        // ProfileRefreshAction receives the fragment and the collected ids, and
                        // the colour is resolved from R.color.ae0 without a theme.
                        DialogUtils.showMessage(context, getString2(R.string.h0i), null, ProfileSettingsFragment.ProfileRefreshAction(fragment, list), color) }
                } }
            15 -> { val fragment = target as VideoTabFragment
                // The debug line is logged, the empty state is hidden, and only then is true
                // posted as the player state.
                AppLog.logDebug(MediaHelper.decodeText("fs/xkfgq"), MediaHelper.decodeText("jkfgIwkfgCpfPgzv"))
                fragment.hideEmptyState()
                VideoTabFragment.postPlayerState(true) }
            16 -> { val fragment = target as PrivateRoomFragment
                // Nothing happens when roomController is null.
                fragment.roomController?.close() }
            17 -> { val k = target as PrivateChatFragment
                val activity = k.requireActivity()
                val userInfo = k.userInfo
                // The video call opens only when c4.showLowPriceRechargeIfNeeded is false, canShowPay is false and c4.checkAndWarnIfBlocked is
                // true.
                if (!c4.showLowPriceRechargeIfNeeded(activity, userInfo?.getAvatarUrl()) && !RechargeDialogHelper.canShowPay(k.requireActivity()) && c4.checkAndWarnIfBlocked()) {
                    // setCallFrom runs before openVideoCall, which is passed an empty string.
                    k.setCallFrom()
                    k.openVideoCall("")
                } }
        }
    }
}
