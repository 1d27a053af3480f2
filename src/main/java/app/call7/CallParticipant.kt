/*
 * Holds one call participant's user, state and muted flag as an immutable value. Equality,
 * hashCode and copy come from the data class, while toString is replaced by a hand-built form.
 */
package app.call7

import com.meldedor.videocall.data.model.user.UserInfo
import strings.StringDecoder

data class CallParticipant(
    val user: UserInfo?,
    val state: ParticipantState,
    val muted: Boolean
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilder().append(StringDecoder.decode("WugtNkuvFgvckn*wugtKphq?")).append(user)
            .append(StringDecoder.decode(". uegpgUvcvwu?")).append(state)
            .append(StringDecoder.decode(". kuVtcfgt?")).append(muted).append(')').toString()
}
