/*
 * Pairs a success flag with an optional message in an immutable value whose equality, hash and
 * text form cover both fields.
 */
package app.live.model

import app.chat.MessageHelper
import app.crypto.MediaHelper

class OperationResult(

    @JvmField val success: Boolean,

    @JvmField val message: String?

) {
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TqqoOwvgUqwpf*owvgUqwpf?"))
            MessageHelper.appendBooleanAndKey(this, success, ". htqo?")
            append(message).append(')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is OperationResult -> false
        success != other.success -> false
        message != other.message -> false
        else -> true
    }

    override fun hashCode(): Int {
        // false hashes as 0 and true as 1 before the message hash is mixed in.
        var result = if (success) 1 else 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
