/*
 * Gson model for a recharge activity: an activity type and a UI mode, both matched against the
 * companion codes, plus two further integer fields, all defaulting to zero.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class RechargeAct(
    @SerializedName("act_type")
    var actType: Int=0,

    @SerializedName("recharge_act_cd")
    var rechargeActCd: Int=0,

    @SerializedName("recharge_act_pw")
    var rechargeActPw: Int=0,

    @SerializedName("recharge_act_ui")
    var rechargeActUi: Int=0
){
    companion object {
        //活动类型：1：一次性活动  2：中低付费玩家连续活动 3：小额付费玩家促发活动 4: 低付费玩家礼包持续活动 5: 每周一特惠
        const val RECHARGE_TYPE_ONCE = 1
        const val RECHARGE_TYPE_COMM = 2
        const val RECHARGE_TYPE_LOW = 3
        const val RECHARGE_TYPE_LOW_GIFT = 4
        const val RECHARGE_TYPE_MONDAY = 5

        //1：默认充值界面，2：显示折扣价，3：支持拆分支付的充值界面
        const val RECHARGE_UI_DEFAULT = 1
        const val RECHARGE_UI_DISCOUNT = 2
        const val RECHARGE_UI_SPLIT = 3
    }
}
