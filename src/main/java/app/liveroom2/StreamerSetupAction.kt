/*
 * When invoked, it posts a room event with code 81929 and then passes a four-character command,
 * rebuilt from a fixed string, to the controller's handleCommand.
 */
package app.liveroom2

import app.live.room2.RoomChatFragment
import app.events.EventDispatcher
import app.live.model.WrappedResult as RoomEvent
import unnamed.CharShift

class StreamerSetupAction(
    private val controller: RoomChatFragment
) : () -> Unit {

    override fun invoke() {
        EventDispatcher.post(RoomEvent(81929))
        // Decode the obfuscated command name character by character
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "gfkv"[index].code
            // Only codes from 33 to 127 are shifted, and any other character is copied unchanged.
            // A negative result from rotate is raised by 94 before 33 is added back.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.rotate(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val command = String(chars)
        controller.handleCommand(command)
    }

}
