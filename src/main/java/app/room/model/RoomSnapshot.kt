/*
 * Holds one room's data: a title, four lists of members, tags, slots and extras, and a mode
 * number. The lists default to new empty lists and mode defaults to -1. The companion object
 * resolves five role label strings. toString writes every field into one debug string, ending with
 * the mode and a closing parenthesis.
 */
package app.room.model

import activity.DebugLogger
import app.crypto.StringTable
import app.login.HelperFunctions
import app.model4.CodePosition
import app.model4.EffectItem
import app.model4.Measurement
import app.model4.ValueRecord
import app.ui4.getString2
import com.meldedor.videocall.R

/**
 * As a data class, equals, hashCode and copy cover all six properties, including the mutable mode.
 * The lists are compared by content, and copy shares the same list objects.
 */
data class RoomSnapshot (
    val title: String,
    val members: ArrayList<CodePosition> = ArrayList(),
    val tags: ArrayList<ValueRecord> = ArrayList(),
    val slots: ArrayList<EffectItem> = ArrayList(),
    val extras: ArrayList<Measurement> = ArrayList(),
    var mode: Int = -1
) {
    /**
     * The labels are resolved once, when the class is first loaded, and keep that text for as long
     * as the class stays loaded.
     */
    companion object {
        @JvmField val LABEL_OWNER = getString2(R.string.owv)
        @JvmField val LABEL_ADMIN = getString2(R.string.owt)
        @JvmField val LABEL_MEMBER = getString2(R.string.ovu)
        @JvmField val LABEL_GUEST = getString2(R.string.owi)
        @JvmField val LABEL_BLOCKED = getString2(R.string.ox6)
    }
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("HcegDgcwv{VcdOqfgn*v{rgPcog?"))
        DebugLogger.appendStringWithSuffix(builder, title, ". rtqrFcvc?")
        // The builder is passed with mode and ')' to HelperFunctions.appendAndBuild, which
        // produces the final string.
        return HelperFunctions.appendAndBuild(builder.append(members).append(StringTable.decode(". ocmgWrFcvc?")).append(tags)
            .append(StringTable.decode(". hcegDgcwv{Fcvc?")).append(slots).append(StringTable.decode(". hknvgtFcvc?")).append(extras)
            .append(StringTable.decode(". ugnKpfgz?")), mode, ')')
    }
}
