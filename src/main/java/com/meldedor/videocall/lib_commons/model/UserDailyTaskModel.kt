/*
 * Holds a daily-task payload read by Gson; annotated fields take their JSON keys from
 * @SerializedName, while status and items use their own names, and status is the only mutable
 * field.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserDailyTaskModel(
    /**
     * 可显示
     */
    @SerializedName("can_show")
    val canShow: Boolean = false,

    /**
     * 倒计时
     */
    @SerializedName("refresh_second")
    val refreshSecond: Int = 0,

    var status: Int = 0,

    /**
     * 领取次数
     */
    @SerializedName("gift_times")
    val giftTimes: Int = 0,

    /**
     * 数据
     */
    val items: ArrayList<DailyTaskModel> = arrayListOf()
) {
    /**
     * Joins MediaHelper.decode labels with each value in field order; items prints through
     * ArrayList's own toString, which calls each DailyTaskModel's toString.
     */
    override fun toString(): String {
        return MediaHelper.decode("WugtFckn{VcumOqfgn*ecpUjqy?") + canShow +
                MediaHelper.decode(". tghtgujUgeqpf?") + refreshSecond +
                MediaHelper.decode(". uvcvwu?") + status +
                MediaHelper.decode(". ikhvVkogu?") + giftTimes +
                MediaHelper.decode(". kvgou?") + items + ")"
    }
}
