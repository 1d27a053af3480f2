/*
 * Room controller that shows combo lucky-gift events in a reused dialog and forwards gift-source
 * callbacks and notices. The init block connects the gift source's callback to the room view model
 * and to reporting. EventBus delivers combo gifts and room events on the main thread. The dialog
 * is held only weakly in dialogRef, so each event reuses it while it is still reachable and
 * otherwise creates a new one; onDetach drops the reference.
 */
package app.liveroom2

import android.view.View
import app.anim.GiftSource
import app.chat.route.TargetHolder
import app.crypto.MediaHelper
import app.dialog3.LuckyGiftDialog
import app.live.model.NamedValue
import app.log.Reporter
import app.live.feature.TaggedEntry
import app.log.Untracked
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.lang.ref.WeakReference
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class ComboGiftPresenter(view: View, lifecycle: androidx.lifecycle.LifecycleOwner, private val giftSource: GiftSource) :
    BaseRoomController(view, lifecycle) {
    var dialogRef: WeakReference<LuckyGiftDialog>? = null

    init {
        // Each callback stores the uid in targetAnchorUid, sends a page event with the value, then
        // reports entry 4117; roomViewModel must be non-null or the !! throws.
        giftSource.giftCallback = { s: String, value: NamedValue ->
            roomViewModel!!.targetAnchorUid.value = s
            app.internal.c4.sendPageEvent(activity, value)

            Reporter.log(TaggedEntry(4117))


        }
    }

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {}


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onComboLuckyGiftEvent(luckyGift: ComboLuckyGift?) {
        luckyGift ?: return
        if (activity!!.isDestroyed || activity!!.isFinishing) return

        var dialog = dialogRef?.get()
        if (dialog == null) {
            dialogRef = WeakReference(
                LuckyGiftDialog()
            )
            dialog = dialogRef?.get()
        }
        dialog?.let { dial ->
            dial.keepOpen = true
            dial.luckyGift = luckyGift

            AppLog.logDebug(
                MediaHelper.decode("Nwem{IkhvVkruFkcnqi"),
                MediaHelper.decode("wrfcvgFcvc ") + dial.luckyGift +
                    MediaHelper.decode(" vxNwem{Vkogu?") + dial.binding?.titleView
            )
            // keepOpen stays true while the gift is swapped in and pending message 1 is cancelled.
            // Both are restored at the end, where message 1 is posted again 1500 ms later, so
            // back-to-back combos keep pushing that message out.
            dial.handler.removeMessages(1)
        }
        AppLog.logDebug(
            MediaHelper.decode("Nwem{IkhvVkruFkcnqi"),
            MediaHelper.decode("qpEqodqNwem{IkhvGxgpv kuUjqykpi?") + dialog?.shown +
                MediaHelper.decode(" kuCffgf?") + dialog?.isAdded
        )
        // The dialog is shown only when it is neither flagged shown nor added; otherwise the
        // existing dialog just refreshes its gift text.
        if (dialog != null && !dialog.shown && !dialog.isAdded) {
            dialog.show(activity!!.supportFragmentManager, MediaHelper.decode("Nwem{IkhvVkruFkcnqi"))
            AppLog.logDebug(
                MediaHelper.decode("Nwem{IkhvVkruFkcnqi"), MediaHelper.decode("ujqy nwem{IkhvVkruFkcnqi")
            )
        } else {
            dialog?.refreshGiftText(true)
        }
        if (dialog != null) {
            dialog.keepOpen = false
            dialog.handler.sendEmptyMessageDelayed(1, 1500)
        }

    }

    override fun onDetach() {
        dialogRef?.clear()
        dialogRef = null


    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(roomEvent: TargetHolder) {
        AppLog.logInfo(
            MediaHelper.decode("ouo/nqi"),
            MediaHelper.decode("tgegkxgf wkf ") + roomEvent.target.userInfo?.uid
        )
            // In a random room the notice is suppressed after logging; in any other room the
            // event's target goes to giftSource.showNotice.
            if (isRandomRoom) {
                AppLog.logDebug(
                    MediaHelper.decode("TqqoNwem{IkhvHnqcvEqpvtqnngt"),
                    MediaHelper.decode("hknvgt nwem{ ikhv kp rtkxcvg tqqo yjgp tgegkxg qvjgt tqqo gxgpv0")
                )
                return
            }
            giftSource.showNotice(roomEvent.target)
    }


}
