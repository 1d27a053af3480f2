/*
 * Holds the connection and media settings for a live session as an IConfig. channelName, token and
 * the face and mic flags can change after construction. role and logFilePath are only set
 * afterwards, and default to 0 and an empty path.
 */
package com.meldedor.videocall.pusher.cmm_interface

import strings.StringDecoder

class LiveCommonConfig(
    val uid: Int = 0,
    var channelName: String? = "",
    val appId: String? = "",
    var token: String? = "",
    val enableVideo: Boolean = false,
    val disableLocalAudio:Boolean=false,
    var enableFaceBeauty:Boolean=false,
    var enableFaceDetect:Boolean=false,
    var isSupportTakeMic:Boolean = false
) : IConfig {
    var role: Int = 0
    var logFilePath: String = ""
    /**
     * Prints only uid, appId, token, role, logFilePath and channelName, each after a decoded
     * label; the boolean flags are left out.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("NkxgEqphki*wkf?)"))
        builder.append(uid).append(StringDecoder.decode("). crrKf?)"))
        builder.append(appId).append(StringDecoder.decode("). vqmgp?"))
        builder.append(token).append(StringDecoder.decode(". tqng?"))
        builder.append(role).append(StringDecoder.decode(".nqiHkngRcvj?"))
        builder.append(logFilePath).append(StringDecoder.decode(". ejcppgnPcog?)"))
        return builder.append(channelName).append(StringDecoder.decode(")+")).toString()
    }
}
