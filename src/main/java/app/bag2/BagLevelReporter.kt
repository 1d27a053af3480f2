/*
 * Checks whether the session user's level meets a required level and, if so, asks the service to
 * wear an item in the owner's bag; otherwise it reports a retryable outcome. Each outcome is
 * emitted to the owner's event stream and also sent as an analytics event carrying a result label.
 * report() reads the level, and the companion's trackLevelEvent builds and sends the event. The
 * two private helpers turn encoded labels back into text before they are tracked.
 */
package app.bag2

import app.analytics.EventReporter2
import app.codec.CharRotation
import app.crypto.MediaHelper
import app.tracking.EventSender
import app.service.ServiceLocator
import app.events.EventParams
import app.status2.UserSessionManager
import app.ui4.AppLog
import unnamed.CharShift
import app.internal.c4
import kotlinx.coroutines.flow.catch

class BagLevelReporter(
    private val eventName: String,
    private val levelRequired: Int?,
    private val owner: BagViewModel
) {
    companion object {
        /**
         * The level is sent as a string. The role value depends on c4.isAnchorOrInterviewee().
         */
        fun trackLevelEvent(currentLevel: Int, eventName: String, label: String) {
            val category = MediaHelper.decodeText("ucxg")
            val action = if (c4.isAnchorOrInterviewee())
                MediaHelper.decodeText("cpejqt")
            else
                MediaHelper.decodeText("wugt")
            val level = currentLevel.toString()

            // Builds one event, adds two parameter pairs, then sends it together with the result
            // label.
            val event = EventReporter2(MediaHelper.decodeText("tqqoadcemitqwpf"))
            EventParams.putTwoParams("gxgpvacevkqp", event, category, "tqng", action)
            EventParams.putTwoParams("dcemitqwpfakf", event, eventName, "ygcnvjangxgn", level)
            EventSender.putAndSend("tguwnv", event, label, event, false, 3)
        }
    }

    suspend fun report() {
        AppLog.logDebug(
            MediaHelper.decodeText("TqqoDcemitqwpfXkgyOqfgn"),
            MediaHelper.decodeText("ugvDcemitqwpf ") +
            eventName + MediaHelper.decodeText(". ") + levelRequired
        )

        // With no session user or no level, report() returns here, so nothing is emitted, tracked
        // or reloaded.
        val currentLevel = UserSessionManager.getUserInfo()?.getLevelV2() ?: return

        // A level equal to the requirement is enough: level 5 with levelRequired 5 takes this
        // branch.
        if (currentLevel >= levelRequired!!) {
            ServiceLocator.getService().wearItem(
                MediaHelper.decodeText("tqqoadcemitqwpf"),
                eventName,
                owner.getBagId()
            ).catch {
                owner.mutableEvents.emit(Outcome.Failure.Retryable.Server.INSTANCE)
                trackLevelEvent(currentLevel, eventName, decodeShifted("qvjgt"))
            }.collect {
                owner.mutableEvents.emit(Outcome.Failure.Done.INSTANCE)
                trackLevelEvent(currentLevel, eventName, decodeShifted("uweeguu"))
            }
            // Runs once the flow completes, after either a failure or a success.
            owner.loadBagItems()
        } else {
            // Too low a level skips both the service call and the reload.
            owner.mutableEvents.emit(Outcome.Failure.Retryable.Offline.INSTANCE)
            trackLevelEvent(
                currentLevel,
                eventName,
                decodeRotated("kpuwhhkekgpvangxgn")
            )
        }
    }
}

// Reverses the rotation over printable ASCII used for the hidden result labels
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are changed; any other character, such as a space, is copied as is.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // A negative result from the shift is wrapped by adding 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// Same rotation scheme, but with the opposite offset
private fun decodeRotated(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // Differs from decodeShifted in passing 2 instead of -2 and in using CharRotation.
            var rotated = CharRotation.rotate(code, -33, 2, 94)
            if (rotated < 0) {
                rotated += 94
            }
            code = rotated + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
