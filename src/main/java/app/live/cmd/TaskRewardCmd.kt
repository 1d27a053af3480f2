/*
 * Carries a task reward notification: a uid, a task id and description, a reward kept as a String
 * and an Int amount, all filled by Gson. toString writes a decoded prefix and the string fields
 * with encoded labels, then ends with amount and ')' through appendIntAndChar. equals and hashCode
 * use the same five fields, with null strings hashing as 0.
 */
package app.live.cmd

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class TaskRewardCmd : NotificationCmd() {
    /**
用户uid
     */
    @SerializedName("uid")
    private val uid: String? = null
    /**
任务id
     */
    @SerializedName("task_id")
    val taskId: String? = null
    /**
任务描述
     */
    @SerializedName("task_desc")
    val taskDesc: String? = null
    /**
奖励
     */
    @SerializedName("reward")
    private val reward: String? = null
    /**
数量
     */
    @SerializedName("amount")
    val amount: Int = 0



    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("HtggEctfEcnnIwkfgEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". vcumKf?")
        MiscUtils.appendDecodedPair(builder, taskId, ". vcumFgue?")
        MiscUtils.appendDecodedPair(builder, taskDesc, ". tgyctf?")
        MiscUtils.appendDecodedPair(builder, reward, ". coqwpv?")
        return HelperFunctions.appendIntAndChar(builder, amount, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRewardCmd) return false
        if (uid != other.uid) return false
        if (taskId != other.taskId) return false
        if (taskDesc != other.taskDesc) return false
        if (reward != other.reward) return false
        if (amount != other.amount) return false
        return true
   }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskDesc?.hashCode() ?: 0)
        result = 31 * result + (reward?.hashCode() ?: 0)
        // amount is added unboxed last; for example, all-null strings with amount 7 give a hash of
        // 7.
        result = 31 * result + amount
        return result
   }
}
