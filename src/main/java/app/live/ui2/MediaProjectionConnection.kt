/*
 * Binds the screen-capture controller to MediaProjectionService. When the local binder arrives, it
 * stores the service on the host and installs a stop callback. That callback shows the
 * moment-record dialog for the current room and reports a LiveHighlightsCmd carrying the room id.
 * Binders of any other type are only ignored, and a disconnect only logs.
 */
package app.live.ui2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.codec.StringDecoder
import app.log.Reporter
import app.session.MomentRecordDialog
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.service.MediaProjectionService
import com.meldedor.videocall.msg.nimsdk.customcmd.LiveHighlightsCmd

class MediaProjectionConnection(
    private val host: ScreenCaptureController,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (service is MediaProjectionService.LocalBinder) {
            // If the binder holds no service, the host field is set to null and no callback is
            // installed.
            host.mediaProjectionService = service.service?.also {
                it.onStopCallback = {
                    AppLog.logDebug(
                        StringDecoder.decode("OgfkcRtqlgevkqpEqpvtqnngt"),
                        StringDecoder.decode("ujqyUjctgFkcnqi")
                    )
                    MomentRecordDialog.show(host.activity, host.roomViewModel!!.getRoomId(), true)
                    val highlightsCmd = LiveHighlightsCmd()
                    highlightsCmd.liveId = host.roomViewModel!!.getRoomId()
                    Reporter.log(highlightsCmd)
                }
            }
            AppLog.logDebug(
                StringDecoder.decode("OgfkcRtqlgevkqpEqpvtqnngt"),
                StringDecoder.decode("qpUgtxkegEqppgevgf eqppgevkqp ") + name
            )
        }
    }

    /**
     * The host's service reference is not cleared here.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        AppLog.logDebug(
            StringDecoder.decode("OgfkcRtqlgevkqpEqpvtqnngt"),
            StringDecoder.decode("qpUgtxkegFkueqppgevgf ") + name
        )
    }
}
