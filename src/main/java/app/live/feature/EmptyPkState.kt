/*
 * Defines a field-free type whose instances all compare equal, with toString joining decoded text
 * fragments to literal null and false values.
 */
package app.live.feature

import app.crypto.decodeText as KILL_PROCESS_ACTION

class EmptyPkState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyPkState) {
            return false
        }
        // With no fields to compare, any EmptyPkState counts as equal.
        return true
    }

    // All instances share one hash code because they all compare equal.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return KILL_PROCESS_ACTION(
            "EcnnGxgpvFcvc*cpejqtWkf?"
        ) + null + KILL_PROCESS_ACTION(". ecpGzrgtkgpegEcnn?") + "false" + KILL_PROCESS_ACTION(
            ". tqqoEcnnKf?"
        ) + null + KILL_PROCESS_ACTION(". gxgpvUegpg?") + null + KILL_PROCESS_ACTION(
            ". ecnnUegpg?"
        ) + "null)"
    }
}
