/*
 * Holds a nullable list of fans tasks with a nullable count, and builds debug text from a decoded
 * label, the list and the count.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper

data class UserFansTask(
    val list: List<FansTaskInfo>?,
    val count: Int?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("WugtHcpuVcum*nkuv?"))
        HashCombiner.appendValueAndLabel(builder, list, ". eqwpv?")
        // count is appended directly, so null shows as null before the final ')'.
        return builder.append(count).append(')').toString()
    }
}
