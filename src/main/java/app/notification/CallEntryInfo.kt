/*
 * Holds five string fields describing a call entry, each defaulting to empty, and gives the class
 * value semantics. Equality and hashing cover every field, and toString prints each field after a
 * label decoded at call time. Being Serializable lets instances go through Java serialization.
 */
package app.notification

import app.text.StringCodec
import java.io.Serializable

class CallEntryInfo(
    val anchorId: String = "",
    val modelId: String = "",
    val eventTracking: String = "",
    val pushTitle: String = "",
    val extLog: String = ""
) : Serializable {

    /**
     * Identity short-circuits first; otherwise two entries are equal only when all five fields
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallEntryInfo) return false
        return anchorId == other.anchorId &&
               modelId == other.modelId &&
               eventTracking == other.eventTracking &&
               pushTitle == other.pushTitle &&
               extLog == other.extLog
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with the usual 31 multiplier, so equal
        // entries hash alike; Int overflow simply wraps.
        var result = anchorId.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + eventTracking.hashCode()
        result = 31 * result + pushTitle.hashCode()
        result = 31 * result + extLog.hashCode()
        return result
    }

    override fun toString(): String {
        return StringCodec.decodeHex("Rc{NqcfDgcp*cpejqtKf?") + anchorId +
            StringCodec.decodeHex(". oqfgnKf?") + modelId +
            StringCodec.decodeHex(". gxgpvVtcemkpi?") + eventTracking +
            StringCodec.decodeHex(". rwujVkvng?") + pushTitle +
            StringCodec.decodeHex(". gzvNqi?") + extLog +
            ')'
    }

    companion object
}
