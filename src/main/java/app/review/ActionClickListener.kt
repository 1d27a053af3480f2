/*
 * Handles two unrelated clicks, chosen by type, and casts the three constructor values to match.
 * Type 0 treats data as a login method name, target as the LoginActivity and view as the
 * AlertDialog: it tracks the choice, starts the matching login, records agreement and dismisses
 * the dialog. Any other type treats data as a shared state reference, target as a progress layout
 * binding and view as an audio recorder, and advances the record-and-play states. If the values do
 * not fit the type, the casts throw ClassCastException.
 */
package app.review

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.EventReporter2
import app.login.ui.LoginActivity
import app.record.AudioRecordManager
import app.record.AudioRecordManager.State
import app.ui.binding.ProgressBinding7
import com.meldedor.videocall.R
import com.netease.nimlib.sdk.media.record.AudioRecorder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import tracking.EventTracker
import unnamed.InlineHelpers

class ActionClickListener(
    val data: Serializable,
    val target: Any,
    val view: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // This local shadows the type property, so from here on type is the login method
                // string.
                val type = data as String
                val activity = target as LoginActivity
                val dialog = view as AlertDialog

                // The click is tracked first. An unrecognised type calls no login method, yet
                // still sets agreed and persists it.
                EventTracker.track(type, "confirm")
                // Matching is exact and case-sensitive.
                if ("phone" == type) {
                    activity.openPhoneLogin()
                } else if ("google" == type) {
                    activity.signInWithGoogle()
                } else if ("facebook" == type) {
                    activity.signInWithFacebook()
                } else if ("guest" == type) {
                    activity.guestLogin()
                } else if ("fast" == type) {
                    activity.fastLogin()
                }
                // agreed must be set before updateAgreement.
                activity.agreed = true
                activity.updateAgreement()
                // The dialog is dismissed after the chosen login call has been started.
                dialog.dismiss()
            }
            else -> {
                // Only the ObjectRef itself is checked at runtime; the State type of its element
                // is not. Other code holding the same ObjectRef sees the writes to element made
                // here.
                @Suppress("UNCHECKED_CAST")
                val stateRef = data as Ref.ObjectRef<State>

                val layerBinding = target as ProgressBinding7

                val recorder = view as AudioRecorder

                // Each click advances one step. Before starts recording and moves to Recording.
                // Play starts playback and moves to Playing. Playing stops playback and goes back
                // to Play. Any other state, including Recording, is ignored, so clicks do nothing
                // until other code changes the state.
                when (stateRef.element) {
                    State.Before -> {
                        layerBinding.infoBinding.visibility = View.VISIBLE
                        layerBinding.contactIcon.visibility = View.INVISIBLE
                        val progressBar = layerBinding.infoBinding
                        // Progress is checked and clamped while holding the bar's monitor, so
                        // other code that locks the same bar cannot change it between the read and
                        // the write.
                        synchronized(progressBar) {
                            val progress = progressBar.progress
                            // A negative progress throws IllegalArgumentException with the decoded
                            // message. This ends the click before the state changes or recording
                            // starts.
                            if (progress < 0.0f) {
                                // decode the error message
                                val chars = CharArray(34)
                                for (index in 0 until 34) {
                                    var code = "rtqitguu ujqwnf pqv dg nguu vjcp 2"[index].code
                                    if (code <= 127 && code >= 33) {
                                        var shifted = InlineHelpers.shiftIndex(code, -33, -2, 94)
                                        if (shifted < 0) {
                                            shifted += 94
                                        }
                                        code = shifted + 33
                                    }
                                    chars[index] = code.toChar()
                                }
                                throw IllegalArgumentException(String(chars))
                            }
                            val max = progressBar.maxProgress
                            // For example, a progress of 120 with a maxProgress of 100 is clamped
                            // to 100. Values already in range are left alone, and the bar is
                            // redrawn either way.
                            if (progress > max) {
                                progressBar.progress = max.toFloat()
                            }
                            progressBar.postInvalidate()
                        }
                        stateRef.element = State.Recording
                        layerBinding.contactText.setText(R.string.ozi)
                        recorder.startRecord()
                        // The event is sent only while analyticsSent is false, and this listener
                        // never sets that flag.
                        if (!AudioRecordManager.analyticsSent) {
                            // decode the event name
                            val chars = CharArray(18)
                            for (index in 0 until 18) {
                                var code = "itqwratgeqtfaenkem"[index].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = InlineHelpers.shiftIndex(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                chars[index] = code.toChar()
                            }
                            // The decoded name is wrapped in an EventReporter2 and sent through
                            // sendDefault with the arguments false and 3.
                            EventReporter2.sendDefault(EventReporter2(String(chars)), false, 3)
                        }
                    }
                    State.Play -> {
                        // If there is no recorded file, playback is skipped, but the state still
                        // becomes Playing.
                        AudioRecordManager.recordFile?.let { file ->
                            AudioRecordManager.player?.reset()
                            AudioRecordManager.player?.setDataSource(file.absolutePath)
                            AudioRecordManager.player?.prepare()
                            AudioRecordManager.player?.start()
                        }
                        stateRef.element = State.Playing
                        layerBinding.contactIcon.setImageResource(R.mipmap.nrg)
                    }
                    State.Playing -> {
                        val p = AudioRecordManager.player
                        // stop is called only when a player exists and is playing. The state
                        // returns to Play either way.
                        if (p != null && p.isPlaying) {
                            p.stop()
                        }
                        stateRef.element = State.Play
                        layerBinding.contactIcon.setImageResource(R.mipmap.nrf)
                    }
                    else -> {}
                }
            }
        }
    }
}
