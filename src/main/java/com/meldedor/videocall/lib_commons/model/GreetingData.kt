/*
 * Holds a nullable list of UserInfo and a nullable phrase with no defaults, so both must be passed
 * when it is constructed.
 */
package com.meldedor.videocall.lib_commons.model

import unnamed.ImageCaptureHelper
import app.util.Logger.HashCombiner
import app.crypto.MediaHelper

data class GreetingData(
    var users: List<UserInfo>?,
    var phrase: String?
) {
    override fun toString(): String {
        // A null users list or phrase goes to the helpers unchanged.
        val builder = StringBuilder().apply {
            append(MediaHelper.decode("ItggvkpiFcvc*wugtu?"))
            HashCombiner.append(this, users, ". rjtcug?")
        }
        return ImageCaptureHelper.appendChar(builder, phrase, ')')
    }
}
