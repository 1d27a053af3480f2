/*
 * Result of an account deletion request, read from JSON. Because every parameter has a default, a
 * missing key leaves regretPeriod at -1 and canRestore at false.
 */
package com.meldedor.videocall.lib_commons.model.account

import activity.CommonHelper
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import app.util.Logger.HashCombiner

data class DeleteUserResponse(
    @SerializedName("regret_period")
    val regretPeriod : Int = -1,
    @SerializedName("can_restore")
    val canRestore : Boolean = false
){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("FgngvgWugtTgurqpug*tgitgvRgtkqf?"))
        HashCombiner.appendIntThen(builder, regretPeriod, ". ecpTguvqtg?")
        // canRestore is written last, followed by ')'.
        return CommonHelper.finishWithBoolean(builder, canRestore, ')')
    }
}
