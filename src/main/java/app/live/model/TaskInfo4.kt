/*
 * Describes one task by id, icon and description strings plus a finish count, as mapped by Gson.
 * Equality and hashing use all four fields, and toString strings them together through decodeText
 * and the appender helpers, ending with the count and a closing parenthesis.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName

class TaskInfo4 {
    @SerializedName("task_id")
    var taskId: String? = ""

    @SerializedName("task_icon")
    var taskIcon: String? = ""

    @SerializedName("task_desc")
    var taskDesc: String? = ""

    @SerializedName("finish_cnt")
    var finishCnt: Int = 0

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TqqoQypgtVcum*vcumKf?"))
            MiscUtils.appendDecodedPair(this, taskId, ". vcumKeqp?")
            MiscUtils.appendDecodedPair(this, taskIcon, ". vcumFgue?")
            MiscUtils.appendDecodedPair(this, taskDesc, ". hkpkujEqwpv?")
            HelperFunctions.appendIntAndChar(this, finishCnt, ')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TaskInfo4 -> false
        taskId != other.taskId -> false
        taskIcon != other.taskIcon -> false
        taskDesc != other.taskDesc -> false
        finishCnt != other.finishCnt -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = taskId?.hashCode() ?: 0
        result = 31 * result + (taskIcon?.hashCode() ?: 0)
        result = 31 * result + (taskDesc?.hashCode() ?: 0)
        // finishCnt is added as its raw value, so two tasks differing only by count have hashes
        // that differ by exactly that count difference.
        result = 31 * result + finishCnt
        return result
    }
}
