/*
 * Carries a uid and a list of LiveEarnTaskInfo parsed by Gson; the list defaults to empty and can
 * be null only when the JSON sets it so. toString ends with appendListChar, which closes the text
 * with ')'. Two instances are equal when their uids match and their lists hold equal items in the
 * same order.
 */
package app.live.cmd

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.LiveEarnTaskInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class TaskListCmd : NotificationCmd() {
    /**
用户uid
     */
    @SerializedName("uid")
    private val uid: String? = null
    /**
任务列表
     */
    @SerializedName("task_list")
    val taskList: List<LiveEarnTaskInfo>? = mutableListOf()



    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("GctpVcumTghtgujEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". vcumNkuv?")
        return MiscUtils.appendListChar(builder, taskList, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskListCmd) return false
        if (uid != other.uid) return false
        if (taskList != other.taskList) return false
        return true
   }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
   }
}
