/*
 * Shows, hides and toggles the current user's microphone icon in a live room, first from the room
 * info at bind time and then from EventBus events. bindView sets the starting visibility and
 * installs a click handler. When mic control is enabled, the icon is not selected and
 * c4.isAnchorOrInterviewee() holds, the handler reads a stored JSON list of integers and starts a
 * countdown job from its largest value. The click handler, several event cases and onDetach all
 * share pendingJob, and each of them may cancel it.
 */
package app.liveroom.mic

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.login.HelperFunctions
import app.browse.LiveMicController
import app.live.model.MicUpdateInfo
import app.live.model.RoomMicMessage
import app.log.Reporter
import app.log.Untracked
import app.model2.ResultWrapper
import app.prefs.JsonUtils
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.dialog.callback.setVisibleOrGone
import app.ui4.setSafeClickListener
import app.ui4.startCountdownOrGo
import app.helpers.AppHelper
import android.view.View
import android.widget.ImageView
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.Job
import live.room.base.BaseRoomController
import app.internal.c4
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class MicSwitchHolder(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner) {

    private var micIcon: ImageView? = null
    private var viewModel : LiveMicController? = null
    /**
     * Holds the countdown from the last qualifying click and is overwritten on each one; it is
     * cancelled when the icon is hidden, on the opposite click or on detach.
     */
    private var pendingJob: Job? = null

    override fun bindView(rootView: View) {
        // Scoped to the activity, so the same instance is returned to anything else in that
        // activity that asks for LiveMicController.
        viewModel = ViewModelProvider(activity!!).get(LiveMicController::class.java)
        micIcon = rootView.findViewById<ImageView>(R.id.ja4)

        val roomInfo = roomViewModel!!.roomInfo.value
        val selfInRoom = roomInfo?.findMicUserByRole(UserSessionManager.getStoredId(), null) // 就是用户自己
        // -1 stands for no seat when the room info or the user's entry is missing, so the icon
        // starts hidden; a micId of 0 still counts as a seat and shows it.
        val micId = selfInRoom?.micId ?: -1

        if (micId >= 0) {
            micIcon?.setVisibleOrGone(true)
        } else {
            micIcon?.setVisibleOrGone(false)
        }

        micIcon?.setSafeClickListener { _ ->
            val icon = micIcon ?: return@setSafeClickListener
            // The selected state is read as muted, and the countdown branch runs only when it is
            // false.
            val isMuted = icon.isSelected
            val roomVm = roomViewModel!!  // 从容器拿显式类型的roomViewModel
            Reporter.logEvent(ResultWrapper(77839, isMuted))
            if(roomVm.micControlEnabled){
                if (!isMuted && c4.isAnchorOrInterviewee()) {
                    // The key passed to PrefsStore is the string restored by decodeKey below.
                    val guideJson = PrefsStore.getString(decodeKey("cpejqtaokeaqhhafwtcvkqp"))
                    // A null, empty or unparsable value yields an empty list instead of throwing.
                    val   micGuides: List<Int> = try {
                        if (!guideJson.isNullOrEmpty()) JsonUtils.fromJsonList(Int::class.java, guideJson)
                        else emptyList()
                    } catch (e: Exception) {
                        emptyList()
                    }
                    // The largest entry becomes the countdown start, so [3, 10, 5] gives 10; an
                    // empty list ends the click without touching pendingJob.
                    val sorted = micGuides.maxOrNull() ?: return@setSafeClickListener
                    pendingJob = sorted.startCountdownOrGo(
                        scope = owner.lifecycleScope,
                        onAction = MicGuideAction(micGuides, sorted, this@MicSwitchHolder)
                    )
                }else {
                    // Reached when the icon is selected or the role check fails, and stops any
                    // running countdown.
                    pendingJob?.cancel()
                }

            }

        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        val data = event.data
        // Event types not listed here are ignored.
        when (event.type) {
            77825 -> {
                micIcon?.setVisibleOrGone(true)
            }
            77826 -> {
                micIcon?.setVisibleOrGone(false)
                pendingJob?.cancel()
            }
            77828 -> {
                if (data is RoomMicMessage) {
                    // A null micInfo or any status other than "on" marks the icon as selected.
                    micIcon?.isSelected = data.micInfo?.micStatus != "on"
                } else if (data is Boolean) {
                    // A Boolean payload sets the selected state directly.
                    micIcon?.isSelected = data
                }
            }
            77830 -> {
                if (data is RoomMicMessage) {
                    val uid = data.micInfo?.uid
                    // Only a message whose uid passes this check against UserSessionManager hides
                    // the icon and stops the countdown.
                    if (HelperFunctions.matchesConstant(UserSessionManager, uid)) {
                        micIcon?.setVisibleOrGone(false)
                        pendingJob?.cancel()
                    }
                }
            }
            77835 -> {
                if (data is MicUpdateInfo) {
                    val roomInfo = roomViewModel!!.roomInfo.value
                    // The lookup is filtered by the message's mic list; no match means the user
                    // holds no seat in it.
                    val selfInRoom = roomInfo?.findMicUserByRole(UserSessionManager.getStoredId(), data.micList)
                    if (selfInRoom == null) {
                        micIcon?.setVisibleOrGone(false)
                        pendingJob?.cancel()
                    } else {
                        // Mirrors the rule in the 77828 case: the icon is selected unless this
                        // seat's status is exactly "on".
                        micIcon?.isSelected = selfInRoom.micStatus != "on"
                        micIcon?.setVisibleOrGone(true)
                    }
                }
            }
        }
    }

    override fun onDetach() {
        // Stops the countdown so it cannot keep running after the holder detaches.
        pendingJob?.cancel()
    }
}

// Restores a key stored in shifted form
private fun decodeKey(encoded: String): String {
    // Each character is handled on its own, so the output has the same length as the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes from 33 to 127 are transformed, and all other characters are copied
        // unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // A negative result from CharShift.shift is raised by 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
