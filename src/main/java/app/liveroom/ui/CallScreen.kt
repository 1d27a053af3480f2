/*
 * Routes call-screen events to a PipCallController by an integer event type, with a feed item and
 * a chat message as the other two arguments. Type 0 passes the feed item to gateUser on the
 * controller's handler. Type 5 copies the message's mic seat list into the room state and then
 * acts on the mic change type. Depending on that type, it mutes locally or mutes, mutes or unmutes
 * a remote user's audio, or leaves the mic. Any other type does nothing.
 */
package app.liveroom.ui

import app.chat7.ChatMessageModel
import app.crypto.StringTable as PhoneHelper
import app.list.FeedItem
import app.status2.UserSessionManager
import app.compare.CharArrayMatch as CharMatcher
import app.ui4.AppLog
import app.login.HelperFunctions as UsernameChecker
import app.util.IntParser
import com.meldedor.videocall.live.data.LiveMicUserInfo
import kotlin.jvm.internal.Lambda
import unnamed.ImageCaptureHelper

/**
 * The controller is fixed at construction; invoke receives untyped arguments and casts each one.
 */
class CallScreen(@JvmField val controller: PipCallController) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The cast is unchecked, so a null or non-Number first argument throws ClassCastException.
        val type = (p1 as Number).toInt()
        val feedItem = p2 as FeedItem?
        val chatMessage = p3 as ChatMessageModel?
        val controller = controller
        when (type) {
            0 -> {
                // Posting queues gateUser on the controller's handler, so it runs after invoke
                // returns.
                controller.handler.post {
                    controller.gateUser(feedItem)
                }
            }

            5 -> {
                chatMessage?.let { message ->
                    val micSeatUpdate = message.micSeatUpdate
                    // The safe cast yields null when micUsers is not an ArrayList or the update is
                    // missing, so the stored list is cleared rather than left unchanged.
                    controller.roomState?.roomInfo?.micList =
                        micSeatUpdate?.micUsers as? ArrayList<LiveMicUserInfo>
                    val micChange = micSeatUpdate?.micChange
                    val changeType = micChange?.changeType
                    // A null change type skips every branch; otherwise the first matching branch
                    // wins.
                    if (changeType != null) {
                        when {
                            changeType == PhoneHelper.decodeText("dcp") -> {
                                AppLog.logDebug(
                                    PhoneHelper.decodeText("zju/InqdcnNkxgEqpvtqnngt"),
                                    PhoneHelper.decodeText("tgegkxg dcp?") + micSeatUpdate
                                )
                                // Muting only happens when matchesConstant accepts changeUid
                                // against UserSessionManager.
                                if (UsernameChecker.matchesConstant(
                                        UserSessionManager,
                                        micSeatUpdate?.micChange?.changeUid
                                    )
                                ) controller.muteLocal(true)
                            }

                            changeType == PhoneHelper.decodeText("tgeqxgt") -> {
                                AppLog.logDebug(
                                    PhoneHelper.decodeText("zju/InqdcnNkxgEqpvtqnngt"),
                                    PhoneHelper.decodeText("tgegkxg tgeqxgt?") + micSeatUpdate
                                )
                                if (UsernameChecker.matchesConstant(
                                        UserSessionManager,
                                        micSeatUpdate?.micChange?.changeUid
                                    )
                                ) controller.mute(true)
                            }

                            // A null or empty uid does nothing; otherwise the uid is parsed by
                            // IntParser and that user's remote audio is muted.
                            CharMatcher.matches(decodeShifted("ngcxg"), changeType) -> micSeatUpdate?.micChange?.changeUid?.takeIf { it.isNotEmpty() }
                                ?.let { PipCallController.muteRemoteAudio(IntParser.parse(it), true) }

                            CharMatcher.matches(decodeShifted("mkem"), changeType) -> {
                                // This branch ignores changeUid and always calls leaveMic.
                                controller.leaveMic()
                            }

                            CharMatcher.matches(decodeShifted("vcmg"), changeType) -> {
                                // This mirrors the muting branch above, but passes false so the
                                // parsed uid's audio is unmuted.
                                micSeatUpdate?.micChange?.changeUid?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        PipCallController.muteRemoteAudio(
                                            IntParser.parse(it),
                                            false
                                        )
                                    }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Decodes an inline-encoded literal character by character; characters outside 33..127 are kept as they are.
private fun decodeShifted(encoded: String): CharArray {
    // One output char per input char, so the result has the input's length.
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
            // A negative result gets 94 added before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
