/*
 * Carries the configuration block for the signed-in user, with each property mapped from its JSON
 * key through Gson's SerializedName. The class is Serializable so the whole object can be stored
 * or passed as one value. The helper methods turn integer flags into booleans, and a flag counts
 * as on only when it equals 1. When a nested config object is null, the safe call yields null,
 * which never equals 1, so those helpers return false instead of throwing.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import java.io.Serializable

/**
 *@des 用户配置数据
 */
data class UserConfigData(
    @SerializedName("photo_wall_config")
    val photoWallConfig: List<PhotoWallConfigData>? = null,
    @SerializedName("activity")
    val activities: DatingActivities? = null,
    @SerializedName("uni_currency")
    val uniCurrency: UniCurrency? = null,
    @SerializedName("cdn_domain")
    val cdnDomains: String? = null,
    @SerializedName("gift_runway_config")
    val giftRunwayConfig: GiftRunwayConfig? = null,
    @SerializedName("user_level_effect_second")
    val userLevelEffectSecond: Int = 0,//刷新用户等级接口时长
    @SerializedName("live_limit")
    val liveLimit: LiveLimit? = null,
    @SerializedName("special_sub_rel")
    val specialSubConf: SpecialSubConf? = null,
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    @SerializedName("show_search")
    val showSearch: Int = 0,
    @SerializedName("decoration_config")
    val decorationConfig: List<DecorationConfig>? = null,
    @SerializedName("package_items")
    val personalDecorations: PersonalDecorationsData? = null, //用户个人装扮背包
    @SerializedName("invite_reward_enable")
    val inviteRewardEnable: Boolean? = false, //是否有邀请返利
    @SerializedName("live_masking_imgs")
    val liveMaskingImg: List<String>? = emptyList(),
    @SerializedName("money_jar")
    val moneyJar:MoneyJar? = null,
    @SerializedName("display_level_threshold")
    val displayLevelThreshold: Int = 0,
    @SerializedName("recharge_pop_config")
    val rechargePopConfig: RechargePopConfig? = null,
    @SerializedName("game_resources")
    val gameResources: List<GameResources>? = emptyList(),
    val trader: Trader?,
    @SerializedName("client_pay_config")
    val clientPayConfig: ClientPayConfig? = null,
    @SerializedName("show_use_config")
    val showUseConfig: ShowUseConfig? = null,
    @SerializedName("global_switch_config")
    val switchConfig: GlobalSwitchConfig? = null,
    @SerializedName("rank_config")
    val rankUpdateDateConfig: RankUpdateDateConfig? = null,
    @SerializedName("cash_level_config")
    val cashLevelList: List<LevelConfig>? = null,
    @SerializedName("specie_level_config")
    val specieLevelList: List<LevelConfig>? = null,
    @SerializedName("withdraw_config")
    val withDrawConfig: WithDrawConfig? = null,
    @SerializedName("private_room_guide")
    val privateRoomGuide: Boolean = false,
    @SerializedName("customer_switch")
    val customerSwitch: Boolean = false,
    @SerializedName("customer_seat_list")
    val customerSeatList: List<String>? = ArrayList(),
    @SerializedName("im_notify_config")
    val imNotifyConfig: ImNotifyConfig? = null,
    @SerializedName("im_filter_list")
    val imFilterList: List<String>? = null,
    @SerializedName("game_guide")
    val gameGuideConfig: GameGuideConfig? = null,
    @SerializedName("im_contacts_tag")
    val imContactsTag: List<ImContactsTag>? = null,
) : Serializable {

    // Only the exact value 1 turns search on; 0, 2 or any other number leaves it off.
    fun haveShowSearch():Boolean{
        return showSearch == 1
    }

    // Reads videoBrowseLimit from the global switch config, so a missing switchConfig means
    // discover is not locked.
    fun isLockDiscover():Boolean{
        return switchConfig?.videoBrowseLimit == 1
    }

    // A null tabConfig or a liveTab value other than 1 hides the live tab.
    fun showLiveTab():Boolean{
        return tabConfig?.liveTab==1
    }

    // Follows the same rule as the live tab, applied to momentTab.
    fun showMomentTab():Boolean{
        return tabConfig?.momentTab==1
    }

    // The new tab frame is used only when newTabFrame is exactly 1; in every other case, including
    // a null tabConfig, this returns false.
    fun useNewTabFrame():Boolean{
        return tabConfig?.newTabFrame==1
    }
}
