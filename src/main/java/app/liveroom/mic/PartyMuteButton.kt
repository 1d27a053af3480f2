/*
 * Drives the party room mute icon as a request/result round trip. A click disables the icon for
 * 600 ms, stores the click time, and logs a ResultWrapper with code 77827 holding the opposite of
 * the current selected state. The icon changes only when a main-thread EventBus result with code
 * 77838 arrives. If that result carries the self-mute message, a timing event is also sent with
 * the milliseconds since the stored click. bindView must run before clicks or events, because both
 * dereference muteIcon with !!.
 */
package app.liveroom.mic

import analytics3.SessionTracker
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe
import app.log.Reporter
import app.log.Untracked
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import app.model2.ResultWrapper
import app.live.model.OperationResult
import org.greenrobot.eventbus.ThreadMode
import live.room.base.BaseRoomController
import unnamed.CharMath

@Untracked
class PartyMuteButton(view: View, lifecycle: LifecycleOwner) :
    BaseRoomController(
        view,
        lifecycle
    ) {

    /**
     * Set in bindView and read with !! by both the click listener and the event handler.
     */
    var muteIcon: ImageView? = null

    /**
     * Written on each click and read when the result arrives. If a result comes before any click,
     * the elapsed value equals the current epoch time.
     */
    var clickTime = 0L
    override fun bindView(view: View) {
        val icon = view!!.findViewById<ImageView>(R.id.ja1)
        muteIcon = icon
        icon.setOnClickListener(MuteClickListener(icon, this))
    }

    /**
     * Runs on the main thread, so it can update the ImageView directly; results with other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        if (event.code == 77838) {
            // A payload that is not an OperationResult ends handling with no change.
            val operationResult = event.payload as? OperationResult ?: return
            val selected = operationResult.success
            // The icon mirrors the reported success flag whatever message the result carries.
            muteIcon!!.isSelected = selected
            // Only results tagged with this exact message produce the timing event.
            if (operationResult.message == "mute_sound_from_self") {
                val action: String
                // The selected and unselected states each map to their own action text, built with
                // the same character shift.
                if (selected) {
                    // Unscramble the text by shifting its printable ASCII characters
                    val chars = CharArray(4)
                    for (i in 0 until 4) {
                        var code = "owvg"[i].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharMath.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[i] = code.toChar()
                    }
                    action = String(chars)
                } else {
                    val chars = CharArray(11)
                    for (i in 0 until 11) {
                        var code = "tgoqxgaowvg"[i].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharMath.shift(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[i] = code.toChar()
                    }
                    action = String(chars)
                }
                // For example, a click at 1000 ms and a result at 1350 ms give 350.
                val elapsed = System.currentTimeMillis() - clickTime
                val itemChars = CharArray(7)
                for (i in 0 until 7) {
                    var code = "uweeguu"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    itemChars[i] = code.toChar()
                }
                val itemName = String(itemChars)
                SessionTracker.sendLoadEvent(elapsed, action, itemName)
            }
        }
    }

    /**
     * Holds both the icon and its owning controller, so the click can record its time and read the
     * current state.
     */
    class MuteClickListener(
        private val itemView: ImageView, private val partyMuteButton: PartyMuteButton
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            // Disabling the view blocks repeat clicks until ClickableResetTask re-enables it 600
            // ms later.
            itemView.isClickable = false
            val clickTime = System.currentTimeMillis()
            partyMuteButton.clickTime = clickTime
            // The requested state is the inverse of the icon's current state; the icon is not
            // flipped here.
            val selected = !partyMuteButton.muteIcon!!.isSelected
            val chars = CharArray(20)
            for (i in 0 until 20) {
                var code = "owvgauqwpfahtqoaugnh"[i].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharMath.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[i] = code.toChar()
            }
            val message = String(chars)
            // The request uses code 77827, while the subscriber above reacts to code 77838.
            Reporter.log(ResultWrapper(77827, OperationResult(selected, message)))
            itemView.postDelayed(ClickableResetTask(itemView), 600)
        }

        /**
         * Re-enables clicks on the view it holds when the delayed post runs.
         */
        class ClickableResetTask(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }



    }


    /**
     * Room info changes leave this control as it is.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /**
     * Detaching needs no cleanup here.
     */
    override fun onDetach() {
    }
}
