/*
 * Holds the check-in state read from JSON: a status code, a countdown in seconds and a flag for
 * showing the entry point, with checks that turn the codes into booleans. It is not Parcelable.
 * Only the three constructor fields take part in toString, equals and hashCode. isCheckIn is
 * declared in the body, so it is also left out of the data class copy and component functions.
 */
package com.meldedor.videocall.lib_commons.model.signin

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName

/**
 * 签到状态
 */
data class SignInStatus(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("countdown_sec")
    var sec: Int = 0,
    @SerializedName("show_entrance")
    var showEntrance: Int = 0
) {
    companion object {
        /**
         * 签到不可见
         */
        const val SIGN_IN_INVISIBLE = 0
        /**
         * 可以签到
         */
        const val SIGN_IN_CAN = 1
        /**
         * 已经签到, 不可以再签到
         */
        const val SIGN_IN_ALREADY = 2
    }

    /**
     * 是否有签到
     */
    var isCheckIn: Boolean = false

    /**
     * 显示签到, 即用户可以签到
     */
    fun showSignIn(): Boolean {
        // Only SIGN_IN_CAN counts; the invisible and already-signed states both give false.
        return status == SIGN_IN_CAN
    }

    /**
     * 显示签到入口
     */
    fun showSignInEntrance(): Boolean {
        // Any value other than 1 hides the entrance.
        return showEntrance == 1
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("UkipKpUvcvwu*uvcvwu?"))
        HashCombiner.appendInt(builder, status, ". uge?")
        HashCombiner.appendInt(builder, sec, ". ujqyGpvtcpeg?")
        return HelperFunctions.appendIntAndBuild(builder, showEntrance, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInStatus) return false
        if (status != other.status) return false
        if (sec != other.sec) return false
        if (showEntrance != other.showEntrance) return false
        return true
    }

    /**
     * Example: status=1, sec=60, showEntrance=1 gives 31*(31*1+60)+1 = 2822.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + sec
        result = 31 * result + showEntrance
        return result
    }
}
