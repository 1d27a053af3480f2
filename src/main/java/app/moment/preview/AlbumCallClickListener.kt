/*
 * Handles a tap on the album preview's call button. It blocks further taps, reports which media
 * item was being viewed, and starts a video call to the given uid. It adds a second report when
 * the preview came from a moment, and re-enables the button 600 ms later through
 * AlbumCallResetRunnable.
 */
package app.moment.preview

import android.view.View
import app.analytics.EventReporter2
import app.call.session2.CallManager
import app.crypto.MediaHelper
import app.analytics.EventSender
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class AlbumCallClickListener(
    private val view: View,
    private val activity: MediaPreviewActivity,
    private val uid: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabled first, so repeated taps inside the 600 ms window can't start a second call.
        view.isClickable = false
        val mediaList = activity.mediaList
        // getOrNull keeps an out-of-range position from throwing. The report is then skipped, but
        // the call still starts.
        val data: PreviewMediaData? = mediaList.getOrNull(activity.currentPosition)
        if (data != null) {
            val event = EventReporter2("user_pro_album_preview")
            event.putParam("target_uid", uid)
            event.putParam("user_action", "call_bt")
            event.putParam("album_type", data.mediaType)
            EventReporter2.sendDefault(event, false, 3)
        }
        CallManager.startCall(
            activity,
            uid,
            null,
            EventScene.InfoVideo,
            null,
            null,
            0L,
            null,
            activity.useFreeCard,
            null,
            0,
            7656
        )
        if (activity.fromSource == "from_moment") {
            val event = EventReporter2(MediaHelper.decode("oqogpvahnqyahwnnauetggp"))
            EventSender.putAndReport("gxgpvacevkqp", event, "call", event, false, 3)
        }
        view.postDelayed(AlbumCallResetRunnable(view), 600)
    }
}
