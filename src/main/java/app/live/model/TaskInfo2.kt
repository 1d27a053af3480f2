/*
 * Progress record for one task, read from JSON: id, name, description, icon, current and total
 * progress, and a status code. Every field is a private val filled by Gson and exposed through
 * plain getters, and equals and hashCode cover all seven in the same order. No method here relates
 * curProgress to totalProgress, so a caller that computes a ratio must handle a totalProgress of 0
 * itself.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.format.HashCombiner
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName

class TaskInfo2 {
    @SerializedName("task_id")
    private val taskId: String? = null
    @SerializedName("task_name")
    private val taskName: String? = null
    @SerializedName("task_desc")
    private val taskDesc: String? = null
    @SerializedName("task_icon")
    private val taskIcon: String? = null
    /**
     * Primitive ints stay 0 when the key is absent.
     */
    @SerializedName("cur_progress")
    private val curProgress: Int = 0
    @SerializedName("total_progress")
    private val totalProgress: Int = 0
    /**
     * The class gives no meaning to the status codes and only stores and compares them.
     */
    @SerializedName("status")
    private val status: Int = 0

    fun getTaskId(): String? {
        return this.taskId
    }

    fun getTaskDesc(): String? {
        return this.taskDesc
    }

    fun getTotalProgress(): Int {
        return this.totalProgress
    }

    fun getTaskIcon(): String? {
        return this.taskIcon
    }

    fun getCurProgress(): Int {
        return this.curProgress
    }

    fun getTaskName(): String? {
        return this.taskName
    }

    fun getStatus(): Int {
        return this.status
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each call writes a value and then the label of the next field, and the string closes
        // with ')' after status.
        sb.append(MediaHelper.decodeText("HcpuEnwdWugtVcum*vcumKf?"))
        MiscUtils.appendDecodedPair(sb, this.taskId, ". vcumPcog?")
        MiscUtils.appendDecodedPair(sb, this.taskName, ". vcumFgue?")
        MiscUtils.appendDecodedPair(sb, this.taskDesc, ". vcumKeqp?")
        MiscUtils.appendDecodedPair(sb, this.taskIcon, ". ewtRtqitguu?")
        HashCombiner.appendIntField(sb, this.curProgress, ". vqvcnRtqitguu?")
        HashCombiner.appendIntField(sb, this.totalProgress, ". uvcvwu?")
        return HelperFunctions.appendIntAndChar(sb, this.status, ')')
    }

    override fun hashCode(): Int {
        // Example: with all four strings null, curProgress 3, totalProgress 10 and status 1, the
        // sum stays 0 through the strings, then becomes 3, then 3*31+10 = 103, then 103*31+1 =
        // 3194.
        var result = hashCodeOrZero(this.taskId)
        result = result * 31 + hashCodeOrZero(this.taskName)
        result = result * 31 + hashCodeOrZero(this.taskDesc)
        result = result * 31 + hashCodeOrZero(this.taskIcon)
        result = result * 31 + this.curProgress
        result = result * 31 + this.totalProgress
        return result * 31 + this.status
    }

    /**
     * String-only form of the null-as-zero rule, used for every nullable field above.
     */
    private fun hashCodeOrZero(value: String?): Int {
        return if (value == null) 0 else value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaskInfo2) {
            return false
        }
        if (this.taskId != other.taskId) {
            return false
        }
        if (this.taskName != other.taskName) {
            return false
        }
        if (this.taskDesc != other.taskDesc) {
            return false
        }
        if (this.taskIcon != other.taskIcon) {
            return false
        }
        if (this.curProgress != other.curProgress) {
            return false
        }
        if (this.totalProgress != other.totalProgress) {
            return false
        }
        return this.status == other.status
    }
}
