/*
 * Carries one day's earnings and call-conduct counts for an anchor as Gson maps them from JSON,
 * with each property bound to a key through SerializedName. Because every constructor parameter
 * has a default, Kotlin also emits a no-argument constructor, so a key missing from the payload
 * leaves its field at 0 or, for date, an empty string. All fields are var and can be reassigned
 * after parsing.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the annotations, not the property names: noFocus, for instance, reads the
 * key not_focus.
 */
data class AnchorDailyIncomeInfo(
    @SerializedName("audio_call_coins")
    var audioCallCoins: Int = 0,
    @SerializedName("bad_quality_times")
    var badQualityTimes: Int = 0,
    @SerializedName("bonus_coins")
    var bonusCoins: Int = 0,
    @SerializedName("task_bonus")
    var taskBonus: Int = 0,
    @SerializedName("activity_bonus")
    var activityBonus: Int = 0,
    @SerializedName("call_time")
    var callTime: Int = 0,
    @SerializedName("chat_coins")
    var chatCoins: Int = 0,
    @SerializedName("coins")
    var coins: Int = 0,
    @SerializedName("date")
    var date: String = "",
    @SerializedName("hung_up_times")
    var hungUpTimes: Int = 0,
    @SerializedName("missed_call_times")
    var missedCallTimes: Int = 0,
    @SerializedName("rejected_call_times")
    var rejectedCallTimes: Int = 0,
    @SerializedName("video_call_coins")
    var videoCallCoins: Int = 0,
    @SerializedName("gift")
    var gift: Int = 0,
    @SerializedName("bad_attitude")
    var badAttitude: Int = 0,
    @SerializedName("hide_face")
    var hideFace: Int = 0,
    @SerializedName("no_voice")
    var noVoice: Int = 0,
    @SerializedName("not_focus")
    var noFocus: Int = 0,
    @SerializedName("change_host")
    var changeHost: Int = 0,
    @SerializedName("share_number")
    var shareNumber: Int = 0,
    @SerializedName("extra_task_bonus")
    var extraTaskBonus: Int = 0
) {
    /**
     * Builds the text by appending each property's value after its label in declaration order and
     * closing with ')'; only the first literal goes through MediaHelper.decode, and the later
     * labels are joined as written.
     */
    override fun toString(): String = MediaHelper.decode("CpejqtFckn{KpeqogKphq*cwfkqEcnnEqkpu?") + audioCallCoins +
            ". dcfSwcnkv{Vkogu?" + badQualityTimes +
            ". dqpwuEqkpu?" + bonusCoins +
            ". vcumDqpwu?" + taskBonus +
            ". cevkxkv{Dqpwu?" + activityBonus +
            ". ecnnVkog?" + callTime +
            ". ejcvEqkpu?" + chatCoins +
            ". eqkpu?" + coins +
            ". fcvg?" + date +
            ". jwpiWrVkogu?" + hungUpTimes +
            ". okuugfEcnnVkogu?" + missedCallTimes +
            ". tglgevgfEcnnVkogu?" + rejectedCallTimes +
            ". xkfgqEcnnEqkpu?" + videoCallCoins +
            ". ikhv?" + gift +
            ". dcfCvvkvwfg?" + badAttitude +
            ". jkfgHceg?" + hideFace +
            ". pqXqkeg?" + noVoice +
            ". pqHqewu?" + noFocus +
            ". ejcpigJquv?" + changeHost +
            ". ujctgPwodgt?" + shareNumber +
            ". gzvtcVcumDqpwu?" + extraTaskBonus +
            ')'
}
