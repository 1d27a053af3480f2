/*
 * Opens a room background dialog when an event-bus message asks for it and closes it again on
 * another bus event, a room info change or detach. A weak reference to the open dialog is the only
 * state shared between the opening and closing paths. Opening resets RoomUiState, reuses a dialog
 * already registered under the fragment tag or shows a new one with the room id, and posts code
 * 4143. sendReport builds an analytics event from a screen type, a party string chosen by
 * c4.isAnchorOrInterviewee() and the user level, then sends it through EventTracker and
 * EventFields.
 */
package app.liveroom2

import tracking.EventFields
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.codec.CharMath
import app.crypto.StringTable
import app.dialog3.RoomBackgroundDialog
import app.events.EventPoster
import tracking.EventTracker
import app.live.feature.TaggedEntry
import app.live.model.WrappedResult
import app.log.Untracked
import app.roomstate.RoomUiState
import app.status2.AppConfig
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

@Untracked
class LiveDialogPresenter(rootView: View, lifecycleOwner: LifecycleOwner) :
        BaseRoomController(rootView, lifecycleOwner, true) {

    /**
     * Stays null until the first open; because the reference is weak, get() can return null once
     * the dialog is gone, so every dismiss path uses safe calls.
     */
    var dialogRef: WeakReference<RoomBackgroundDialog>? = null

    /**
     * No views are looked up here; the controller works only through bus events and the fragment
     * manager.
     */
    override fun bindView(view: View) {}

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Indices other than 4181 and 4109 are ignored.
        when (event.index) {
            4181 -> {
                // Builds the screen type at runtime: each character with a code from 33 to 127 is
                // rebased to start at 0, passed through CharMath.wrapSum with -2 and 94, and
                // rebased by 33 again; any other character is copied unchanged.
                val chars = CharArray(4)
                for (index in 0 until 4) {
                    var code = "ujqy"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.wrapSum(code, -33, -2, 94)
                        // A negative result from wrapSum is moved up by 94, so the rebuilt code
                        // lands back in the printable range.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                sendReport(String(chars))
            }
            4109 -> {
                // Does nothing if no dialog was opened yet or the referenced one has already been
                // collected.
                val ref = dialogRef
                val dlg = ref?.get()
                dlg?.dismiss()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: WrappedResult) {
        // Only code 81938 is handled; other codes fall through silently.
        when (event.code) {
            81938 -> {
                sendReport(StringTable.MediaHelper.decodeText("enkem"))
                RoomUiState.instance.reset()
                // Both activity and roomViewModel are force-unwrapped, so this throws if the
                // controller is no longer attached.
                val mgr = activity!!.supportFragmentManager
                val roomId = roomViewModel!!.getRoomId()
                // The lookup uses the same tag that show() uses below, so repeated events find and
                // reuse the dialog instead of stacking a second one.
                val existing = mgr.findFragmentByTag(StringTable.MediaHelper.decodeText("TqqoDcemitqwpfFkcnqi"))
                var dlg = existing as? RoomBackgroundDialog
                // reuse a dialog that is already shown, otherwise open a new one
                if (dlg == null) {
                    dlg = RoomBackgroundDialog()
                    dlg.arguments = bundleOf(StringTable.MediaHelper.decodeText("nkxgakf") to roomId)
                    dlg.show(mgr, StringTable.MediaHelper.decodeText("TqqoDcemitqwpfFkcnqi"))
                }
                // The callback and the weak reference are set for a reused dialog as well as a new
                // one, so both end up pointing at this presenter.
                dlg.onDismissCallback = ResetRequestAction(this)
                dialogRef = WeakReference<RoomBackgroundDialog>(dlg)
                EventPoster.postCode(4143)
            }
        }
    }

    /**
     * The dialog was opened with the previous room's id in its arguments, so a room change closes
     * it.
     */
    override fun onRoomInfoChanged(data: LiveRoomInfo) {
        val ref = dialogRef
        ref?.get()?.dismiss()
    }

    /**
     * Closes the dialog so it does not stay on screen after the controller is detached.
     */
    override fun onDetach() {
        val ref = dialogRef
        ref?.get()?.dismiss()
    }

    companion object {
        /**
         * The party string depends on c4.isAnchorOrInterviewee(). levelStr is empty when no user info or level is
         * stored.
         */
        fun sendReport(screenType: String) {
            val partyStr: String
            // The party value is a six-character string when c4 reports an anchor or interviewee,
            // and a four-character string otherwise; both are rebuilt with the same shifting loop.
            if (app.internal.c4.isAnchorOrInterviewee()) {
                val chars = CharArray(6)
                for (index in 0 until 6) {
                    var code = "cpejqt"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.wrapSum(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                partyStr = String(chars)
            } else {
                val chars = CharArray(4)
                for (index in 0 until 4) {
                    var code = "wugt"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.wrapSum(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                partyStr = String(chars)
            }
            val properties: UserProperties? = AppConfig.UserSessionManager.getUserInfo()
            val levelStr = properties?.getLevelV2()?.toString() ?: String(CharArray(0))

            val emptyId = StringTable.MediaHelper.decodeText("")
            val emptyDetail = StringTable.MediaHelper.decodeText("")

            // The same EventReporter2 instance goes first to EventTracker.track, where the key
            // strings alternate with screenType, partyStr, emptyId and levelStr, and then to
            // putAndSend.
            val fields = EventReporter2(StringTable.MediaHelper.decodeText("tqqoadcemitqwpf"))
            EventTracker.track(
                "gxgpvacevkqp", fields, screenType,
                "tqng", partyStr,
                "dcemitqwpfakf", emptyId,
                "ygcnvjangxgn", levelStr
            )

            EventFields.putAndSend("tguwnv", fields, emptyDetail, fields, false, 3)
        }
    }
}
