/*
 * Holds the outcome of an operation: a success flag, a message and an optional attachment, with
 * defaults describing a success with an empty message.
 */
package app.upload

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.ContentAttach

data class ContentState(
    val success: Boolean = true,
    val message: String = "",
    val attachment: ContentAttach? = null
){
    /**
     * Lists all three fields in order, with a null attachment appended as "null".
     */
    override fun toString(): String {
        return buildString {
            append(StringTable.MediaHelper.decodeText("WrnqcfUvcvwu*kuUweeguu?"))
            append(success)
            append(StringTable.MediaHelper.decodeText(". oui?"))
            append(message)
            append(StringTable.MediaHelper.decodeText(". cvvcej?"))
            append(attachment)
            append(")")

        }
    }
}
