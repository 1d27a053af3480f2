package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep

@Keep
data class UpdateData(
    val isForce: Boolean,
    val versionName: String,
    val versionCode: Long,
    val downloadUrl: String,
    val description: String,
    val title: String = ""
) {
    // Uses the default object representation instead of the generated one
    override fun toString(): String {
        // Output is the class name plus hash code, so no field values appear.
        return super.toString()
    }
}
