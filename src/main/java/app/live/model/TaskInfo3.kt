/*
 * Gson model pairing a user id with a task name, both null when their keys are absent. toString,
 * equals and hashCode cover exactly these two fields.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class TaskInfo3 {
    @SerializedName(value = "uid")
    private val userId: String? = null

    /** 任务名 */
    @SerializedName(value = "task_name")
    val taskName: String? = null




    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.MediaHelper.decodeText("Rnc{IcogVcumVkruKphq*wkf?"))
        sb.append(userId)
        sb.append(StringTable.MediaHelper.decodeText(". vcumPcog?"))
        sb.append(taskName)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskInfo3) return false

        if (userId != other.userId) return false
        if (taskName != other.taskName) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only taskName set, the hash equals taskName's
        // own hash, because 31*0 adds nothing.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (taskName?.hashCode() ?: 0)
        return result
    }

}
