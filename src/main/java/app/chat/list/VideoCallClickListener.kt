package app.chat.list

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import app.call.session2.CallManager
import app.core3.CallType
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import androidx.activity.ComponentActivity

/**
 * Click listener that starts a video call with the session peer of a chat row,
 * reports the click and keeps the view unclickable for 600 ms.
 *
 * @param view view whose clickable state is toggled.
 * @param adapter adapter that owns the row.
 * @param message chat message of the row.
 * @param context context used to start the call.
 * @param pinnedUser peer user info, whose avatar is checked before calling.
 */
class VideoCallClickListener(
    val view: View,
    val adapter: SessionListAdapter,
    val message: IMMessage,
    val context: Context,
    val pinnedUser: UserInfo?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view is disabled before any check so that fast repeat taps cannot start a second
        // call.
        this.view.isClickable = false
        val account = message.sessionId
        // A call starts only when the account is not deleted. For a FragmentActivity, c4.showLowPriceRechargeIfNeeded must
        // also return false; other contexts skip that check.
        if (!SessionListAdapter.handleDeletedUser(adapter, account, this.context) && (this.context !is FragmentActivity || !app.internal.c4.showLowPriceRechargeIfNeeded(this.context as FragmentActivity, pinnedUser?.avatar))) {
            // Throws ClassCastException if the context is not a ComponentActivity.
            CallManager.startCall(
                this.context as ComponentActivity,
                message.sessionId,
                CallType.VIDEO,
                EventScene.RecordVideo,
                null,
                null,
                0L,
                null,
                992
            )

            // The event is reported only when a call was started.
            val event = EventReporter2(MediaHelper.decodeText("jkuvqt{axkfgqaenkem"))
            event.putParam(
                MediaHelper.decodeText("vctigvawkf"),
                message.sessionId
            )
            EventReporter2.sendDefault(event, false, 3)
        }

        // The view is re-enabled on every click, even when no call was made.
        this.view.postDelayed(
            { this.view.isClickable = true },
            600L
        )
    }
}
