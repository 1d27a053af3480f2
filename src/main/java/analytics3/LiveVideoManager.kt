/*
 * Keeps one remote video renderer view alive across screens and binds it to the RTC engine for a
 * live room. A shared PipCallController holds a weak reference to the renderer, the channel info
 * and the status listener. setupRemoteView reuses or creates the renderer, moves it into the given
 * card and binds it to the anchor's uid. joinChannel either reports a room the engine is already
 * in or hands the room to the controller's attach. removeSurfaceViews strips rendering views from
 * a card, and leaveChannel delegates to the RTC manager.
 */
package analytics3

import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.children
import app.liveroom.ui.PipCallController
import app.live.room5.LiveRoomSnapshot
import app.rtc2.LiveRtcManager
import app.ui4.AppLog
import io.agora.rtc2.video.VideoCanvas
import java.lang.ref.WeakReference
import strings.StringCodec

object LiveVideoManager {

    @JvmField
    val state = PipCallController(shiftDecode("uegpgainqdcn"))

    // Shifts every printable ASCII character two places back within the printable range
    private fun shiftDecode(text: String): String {
        val chars = CharArray(text.length)
        for (i in text.indices) {
            var code = text[i].code
            // Codes outside 33..127, such as spaces and non-ASCII characters, pass through
            // unchanged.
            if (code <= 127 && code >= 33) {
                // Subtracting 33 maps the range onto 0..93; Kotlin's % keeps the dividend's sign,
                // so the lowest two codes go negative and are wrapped, e.g. 33 gives -2, then 92,
                // then code 125.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[i] = code.toChar()
        }
        return String(chars)
    }

    @JvmStatic
    fun removeSurfaceViews(container: CardView) {
        if (container.childCount > 0) {
            // Copying the children to a list first avoids removing views from the container while
            // iterating its live child sequence.
            val childViews = container.children.toList()
            childViews.forEach { childView ->
                if (childView is TextureView || childView is SurfaceView) {
                    container.removeView(childView)
                }
            }
        }
    }

    @JvmStatic
    fun setupRemoteView(roomId: String, container: CardView): Boolean {
        var ret = false
        AppLog.debug(StringCodec.decode("zju/InqdcnNkxgOcpcigt"), StringCodec.decode("tgpfgtXkgy htqo?") + roomId)

        // The renderer is held only weakly, so it is recreated when collected or never made; if
        // creation also yields null, the method returns false.
        var remoteView = state.viewRef?.get()
        if (remoteView == null) {
            remoteView = LiveRtcManager.createRendererView()
            state.viewRef = WeakReference(remoteView)
        }
        if (remoteView != null) {
            try {
                if (remoteView.parent == container) {
                    AppLog.debug(StringCodec.decode("zju/InqdcnNkxgOcpcigt"), StringCodec.decode("jcu tgpfgtXkgy"))
                } else {
                    // A view can have only one parent, so it is detached from its previous group
                    // before being added here; the cast assumes that parent is a ViewGroup.
                    if (remoteView.parent != null) {
                        AppLog.debug(
                            StringCodec.decode("zju/InqdcnNkxgOcpcigt"),
                            StringCodec.decode("tgoqxg tgpfgtXkgy rctgpv?") + remoteView.parent
                        )
                        (remoteView.parent as ViewGroup).removeView(remoteView)
                    }
                    container.addView(remoteView)
                    AppLog.debug(
                        StringCodec.decode("zju/InqdcnNkxgOcpcigt"),
                        StringCodec.decode("tgpfgtXkgy ") + container + " " + remoteView + " " + remoteView.parent,
                    )
                }
            } catch (ex: Exception) {
                // Failures while re-parenting are only logged, and the canvas is still bound
                // below.
                AppLog.debug(shiftDecode("zju/InqdcnNkxgOcpcigt"), ex.message.toString())
            }

            // Hidden render mode scales the video to fill the view, cropping the overflow; a
            // missing anchor uid falls back to 0.
            val canvas = VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, state.channelInfo?.anchorUid ?: 0)
            val result = LiveRtcManager.setupRemoteVideo(canvas)
            AppLog.debug(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("tgpfgt tguwnv?") + result + StringCodec.decode("  wkf?") +
                    state.channelInfo?.anchorUid + StringCodec.decode(" tgpfgtXkgy?") + remoteView
            )
            // Success means setupRemoteVideo returned 0.
            ret = result == 0
        }
        return ret
    }

    @JvmStatic
    fun leaveChannel(who: String) {
        AppLog.debug(StringCodec.decode("zju/InqdcnNkxgOcpcigt"), StringCodec.decode("gzkvEjcppgn htqoV{rg?") + who)
        LiveRtcManager.leaveChannel()
    }

    @JvmStatic
    fun joinChannel(room: LiveRoomSnapshot, who: String, callback: StatusListener) {
        AppLog.debug(StringCodec.decode("zju/InqdcnNkxgOcpcigt"), StringCodec.decode("nkxgTgpfgt"))
        state.apply {
            // The listener is stored on the shared state in both branches.
            sessionHolder = callback
            val inRoom = LiveRtcManager.roomId == room.liveChannelInfo?.roomId
            // When the engine's room equals the snapshot's, nothing is rejoined: the listener gets
            // status 14 with the anchor uid (0 if absent) and the live id.
            if (inRoom) {
                callback.onStatusChanged(
                    14,
                    room.liveChannelInfo?.anchorUid ?: 0,
                    room.liveChannelInfo?.liveId ?: StringCodec.decode("")
                )
            } else {
                attach(room, who)
            }

        }
    }

}
