/*
 * Handles a click on a square item's chat control. When the view sits in a FragmentActivity and
 * the item has a value, it reports the click twice: once through AppHelper.dispatchReport and once
 * as an EventReporter2 event with five parameters. It may then ask the LiveRoomController to start
 * a call. The controller lookup through AppJoint runs before the item check, so a missing
 * implementation throws even when the item value is null.
 */
package app.square.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import app.chat2.Settings2
import app.compat.AppHelper
import app.core3.CallScene
import app.crypto.MediaHelper
import app.live.ui.LiveRoomController
import outline.ClassOutlines
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.square.view.SquareItemView

class SquareItemChatAction(private val view: SquareItemView) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val act = view.context as? FragmentActivity
        if (act != null) {
            // A null lookup result is treated as a setup error and ends the click with
            // IllegalStateException instead of being skipped.
            val roomController = AppJoint.registry.find(LiveRoomController::class.java)
            if (roomController == null) {
                val message = ClassOutlines.missingImpl(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                throw IllegalStateException(message.toString())
            }
            // With no current item value, nothing is reported and no call is attempted.
            view.itemLive.value?.let {
                // The report pairs the view's from and fromDetail with the item's moment id and
                // uid.
                AppHelper.dispatchReport(view.from, it.momentId, it.uid, view.fromDetail, MediaHelper.decode("ecnn"))
                val uid = it.uid.toString()
                val momentId = it.momentId.toString()
                // The event is built and sent in one chain, with uid and momentId converted to
                // strings beforehand.
                EventReporter2(MediaHelper.decode("oqogpvaxkfgqahnqy")).apply {
                    putParam(MediaHelper.decode("uwdav{rg"), MediaHelper.decode("xkfgqaecnnaenkem"))
                    putParam(MediaHelper.decode("cpejqtawkf"), uid)
                    putParam(MediaHelper.decode("kvgoakf"), momentId)
                    putParam(MediaHelper.decode("uguukqpKf"), Settings2.emptyText)
                    putParam(MediaHelper.decode("tqng"), Settings2.sessionKey)
                }.sendDefault()
                // startCall runs only when canShow is false, isShowing is true and the user has a
                // uidString.
                if (!roomController.canShow(act)) {
                    if (roomController.isShowing()) {
                        it.userInfo?.getUidString()?.let { uid ->
                            roomController.startCall(act, uid, EventScene.SQUARE, CallScene.Normal, false, MediaHelper.decode(""))
                        }
                    }
                }
            }
        }
    }


}
