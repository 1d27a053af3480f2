/*
 * Owns one FaceBeautyController per scene: it is created lazily on resume, paused and resumed with
 * the controller, and released on detach. onViewBound decides from VideoSettings whether the scene
 * counts as live, and on detach that flag decides whether beauty parameters are saved and two
 * tracking events are sent. EventBus messages on the main thread switch rendering on or off, or
 * apply a selected effect. Bit 0x10 of flags is passed to the base controller.
 */
package app.live.ui2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.config.constants.StringConstants
import app.crypto.StringTable
import app.facebeauty.FaceBeautyController
import app.facebeauty.saveBeautyParams
import live.room.base.BaseRoomController
import app.log.Untracked
import app.logs.LogLines
import app.monitor.NetworkState
import app.report.ReportLines
import app.rtc2.VideoSettings
import app.state.RoomCounters
import app.text.TextJoin
import app.login.HelperFunctions as TraceLines
import app.ui4.AppLogs
import com.meldedor.videocall.face_unity.data.disksource.style.FUDiskFaceStyleUtils
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import app.pair.CodedPayload
import app.pair.CodedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper
import androidx.lifecycle.lifecycleScope

/**
 * 美颜实现
 */
@Untracked
class BeautyFragment(
    view: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private var scene: String?,
    flags: Int
) : BaseRoomController(view, lifecycleOwner, (flags and 0x10) != 0) {

    /**
     * Stays null until the coroutine in onResumed runs; every use is null-safe, so events that
     * arrive before then are dropped.
     */
    private var beautyRenderer: FaceBeautyController? = null
    /**
     * When false, onDetach only logs and returns, leaving the renderer unreleased.
     */
    var enabled: Boolean = true
    private var inLive: Boolean = false

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    override fun onViewBound() {
        // "in_lives" and "before_live" read VideoSettings.enabled; any other scene, including
        // null, reads fallbackEnabled.
        inLive = if (scene == "in_lives" || scene == "before_live") {
            VideoSettings.enabled
        } else {
            VideoSettings.fallbackEnabled
        }
        val tag = StringTable.MediaHelper.decodeText("fs/HcegDgcwv{Eqpvtqnngt")
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("kuHcegDgcwv{Gpcdng?"))
        TextJoin.appendFlag(builder, inLive, "\uff0chtqo?")
        LogLines.appendAndLog(builder, scene, tag)
    }


    override fun onResumed() {
        if (beautyRenderer == null) {
            // Creation runs in a coroutine, so the onResume call after this block still sees null
            // on the first resume; inside the coroutine the new controller is resumed only for the
            // two live scenes.
            owner.lifecycleScope.launch {
                // A null scene is passed as an empty string.
                beautyRenderer = FaceBeautyController(scene ?: "")
                if (scene == "in_lives" || scene == "before_live") {
                    beautyRenderer?.onResume()
                }
            }
        }
        beautyRenderer?.onResume()
    }

    override fun onPaused() {
        beautyRenderer?.onPause()
    }

    override fun onDetach() {
        val tag = StringTable.MediaHelper.decodeText("fs/HcegDgcwv{Eqpvtqnngt")
        TraceLines.appendFlagAndLog(
            StringBuilder().append(StringTable.MediaHelper.decodeText("qpFguvtq{ agpcdngTgngcug?")), enabled, tag
        )
        if (!enabled) return
        // Textures are destroyed for "call" when RoomCounters.count > 0 or the network-state
        // holder reports visible, and for "private_room" only when the count > 0; any other scene
        // keeps them. For example, scene "call" with count 0 and visible true gives true.
        val destroyTex = (scene == "call" && (RoomCounters.count > 0 || NetworkState.Holder.instance.isVisible()))
                || scene == "private_room" && RoomCounters.count > 0
        val releaseTag = StringTable.MediaHelper.decodeText("fs/HcegDgcwv{Eqpvtqnngt")
        ImageCaptureHelper.logWithFlag("fs/tgngcug.kuEcnnVqNkxg?", StringBuilder(), destroyTex, releaseTag)
        beautyRenderer?.onDestroy(destroyTex)
        if (inLive) {
            AppLogs.log(
                StringTable.MediaHelper.decodeText("fs/HcegDgcwv{Eqpvtqnngt"),
                StringTable.MediaHelper.decodeText("ucxgDgcwv{Ugvvkpiu")
            )
            // Captures the controller reference and saves on GlobalScope with Dispatchers.IO, so
            // the save is not cancelled with the owner's lifecycle.
            beautyRenderer?.let { controller ->
                GlobalScope.launch(Dispatchers.IO) {
                    controller.saveBeautyParams()
                }
            }
            // In both events a null scene is replaced by a decoded fallback value.
            ReportLines.track(
                StringTable.MediaHelper.decodeText("hcegadgcwv{"),
                StringConstants.text,
                scene ?: StringTable.MediaHelper.decodeText("")
            )
            ReportLines.track(
                StringTable.MediaHelper.decodeText("ocmgawr"),
                FUDiskFaceStyleUtils.styleId,
                scene ?: StringTable.MediaHelper.decodeText("")
            )
        }

    }

    /**
     * Code 4098 must carry a Boolean and 4099 a CodedText, or the cast throws; all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(codedPayload: CodedPayload) {
        val payload = codedPayload.payload
        when (codedPayload.code) {
            4098 -> {
                beautyRenderer?.setRenderEnable(payload as Boolean)
            }

            4099 -> {
                beautyRenderer?.onEffectSelected(payload as CodedText)
            }

            else -> {

            }
        }
    }
}
