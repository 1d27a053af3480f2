/*
 * Holds the anchor configuration that Gson reads from JSON, with each constructor property bound
 * to a key through @SerializedName and nullable types or defaults for keys that may be missing.
 * The class writes its own toString, equals and hashCode, and each walks all 26 properties in
 * declaration order. Any property added to the constructor must therefore be added to all three,
 * or equality, hashing and logging will disagree. Three small helpers turn integer flags into
 * booleans for callers. All properties are val, so an instance does not change after construction.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import strings.StringDecoder

/**
 * Only selveRenConfig and privateRoomConfig are non-null with no default, so constructing from
 * Kotlin requires both and every other property can be omitted. Because the body overrides
 * toString, equals and hashCode, Kotlin uses these explicit versions instead of generating them,
 * while copy and componentN are still generated.
 */
data class AnchorConfigData(
    /**
     * 私聊连接配置
     */
    @SerializedName("private_call_config")
    val selveRenConfig: SelveRenConfig,
    /**
     * 私密房配置
     */
    @SerializedName("private_room_config")
    val privateRoomConfig: PrivateRoomConfig,
    /**
     * cdn 加速域名
     */
    @SerializedName("cdn_domain")
    val cdnDomains: String? = null,
    /**
     * 礼物道具配置
     */
    @SerializedName("gift_runway_config")
    val giftRunwayConfig: GiftRunwayConfig? = null,
    /**
     * 魅力等级播放时长 单位秒
     */
    @SerializedName("user_level_effect_second")
    val userLevelEffectSecond: Int = 0,
    /**
     * 首页搜索框 0 ： 隐藏    1 : 显示
     */
    @SerializedName("show_search")
    val showSearch: Int = 0,
    /**
     * 个人道具配置
     */
    @SerializedName("decoration_config")
    val decorationConfig: List<DecorationConfig>? = null,

    @SerializedName("package_items")
    val personalDecorations: PersonalDecorationsData?=null,
    /**
     * 提现规则配置
     */
    @SerializedName("withdraw_config")
    val withDrawConfig: WithDrawConfig? = null,

    /**
     * 被邀请奖励开关
     */
    @SerializedName("invite_reward_enable")
    val inviteRewardEnable: Boolean? = false,

    /**
     * 首页tab配置信息
     */
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    /**
     * 摇一摇 信息配置
     */
    @SerializedName("money_jar")
    val moneyJar: MoneyJar? = null,
    /**
     * 超过某个等级才显示魅力等级
     */
    @SerializedName("display_level_threshold")
    val displayLevelThreshold: Int = 0,
    /**
     * 游戏列表
     */
    @SerializedName("game_resources")
    val gameResources: List<GameResources>? = emptyList(),
    /**
     * 是否显示‘使用道具’
     */
    @SerializedName("show_use_config")
    val showUseConfig: ShowUseConfig? = null,
    /**
     * 客户端直播配置
     */
    @SerializedName("client_live_config")
    val liveConfig: ClientLiveConfig? = null,
    /**
     * 全局开关配置
     */
    @SerializedName("global_switch_config")
    val switchConfig: GlobalSwitchConfig? = null,
    /**
     * 排行榜配置
     * */
    @SerializedName("rank_config")
    val rankUpdateDateConfig: RankUpdateDateConfig? = null,
    /**
     * 现金池子等级
     * */
    @SerializedName("cash_level_config")
    val cashLevelList: List<LevelConfig>? = null,
    /**
     * 现金池子等级
     * */
    @SerializedName("specie_level_config")
    val specieLevelList: List<LevelConfig>? = null,
    /**
     * 私密房功能开关
     * */
    @SerializedName("private_room_function")
    val privateRoomFunction: Boolean = false,
    /**
     * 情侣服务
     * */
    @SerializedName("intimacy_anchor_config")
    val intimacyAnchorConfig: IntimacyAnchorConfig? = null,
    /**
     * 主播是否主动im和接受主动im消息的设置
     * */
    @SerializedName("im_notify_config")
    val imNotifyConfig: ImNotifyConfig? = null,
    /**
     * 主播im消息小铃铛过滤
     * */
    @SerializedName("im_filter_list")
    val imFilterList: List<String>? = null,
    /**
     * im 配置
     * */
    @SerializedName("im_config")
    val imConfig: ImConfig? = null,
    /**
     * 账号回复的标签
     * */
    @SerializedName("im_contacts_tag")
    val imContactsTag: List<ImContactsTag>? = null
) {
    override fun toString(): String {
        // Builds the text with one StringBuilder in a fixed order, repeated for each of the 26
        // properties: first a label returned by StringDecoder.decode, then the property value.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("CpejqtEqphkiFcvc*rtkxcvgEcnnEqphki?"))
        // StringBuilder.append(Any?) writes "null" for a null object, so missing nested configs
        // and lists appear as null instead of throwing.
        builder.append(selveRenConfig)
        builder.append(StringDecoder.decode(". rtkxcvgTqqoEqphki?"))
        builder.append(privateRoomConfig)
        builder.append(StringDecoder.decode(". efpFqockpu?"))
        builder.append(cdnDomains)
        builder.append(StringDecoder.decode(". ikhvTwpyc{Eqphki?"))
        builder.append(giftRunwayConfig)
        builder.append(StringDecoder.decode(". wugtNgxgnGhhgevUgeqpf?"))
        builder.append(userLevelEffectSecond)
        builder.append(StringDecoder.decode(". ujqyUgctej?"))
        builder.append(showSearch)
        builder.append(StringDecoder.decode(". fgeqtcvkqpEqphki?"))
        builder.append(decorationConfig)
        builder.append(StringDecoder.decode(". rgtuqpcnFgeqtcvkqpu?"))
        builder.append(personalDecorations)
        builder.append(StringDecoder.decode(". ykvjFtcyEqphki?"))
        builder.append(withDrawConfig)
        builder.append(StringDecoder.decode(". kpxkvgTgyctfGpcdng?"))
        builder.append(inviteRewardEnable)
        builder.append(StringDecoder.decode(". vcdEqphki?"))
        builder.append(tabConfig)
        builder.append(StringDecoder.decode(". oqpg{Lct?"))
        builder.append(moneyJar)
        builder.append(StringDecoder.decode(". fkurnc{NgxgnVjtgujqnf?"))
        builder.append(displayLevelThreshold)
        builder.append(StringDecoder.decode(". icogTguqwtegu?"))
        builder.append(gameResources)
        builder.append(StringDecoder.decode(". ujqyWugEqphki?"))
        builder.append(showUseConfig)
        builder.append(StringDecoder.decode(". nkxgEqphki?"))
        builder.append(liveConfig)
        builder.append(StringDecoder.decode(". uykvejEqphki?"))
        builder.append(switchConfig)
        builder.append(StringDecoder.decode(". tcpmWrfcvgFcvgEqphki?"))
        builder.append(rankUpdateDateConfig)
        builder.append(StringDecoder.decode(". ecujNgxgnNkuv?"))
        builder.append(cashLevelList)
        builder.append(StringDecoder.decode(". urgekgNgxgnNkuv?"))
        builder.append(specieLevelList)
        builder.append(StringDecoder.decode(". rtkxcvgTqqoHwpevkqp?"))
        builder.append(privateRoomFunction)
        builder.append(StringDecoder.decode(". kpvkoce{CpejqtEqphki?"))
        builder.append(intimacyAnchorConfig)
        builder.append(StringDecoder.decode(". koPqvkh{Eqphki?"))
        builder.append(imNotifyConfig)
        builder.append(StringDecoder.decode(". koHknvgtNkuv?"))
        builder.append(imFilterList)
        builder.append(StringDecoder.decode(". koEqphki?"))
        builder.append(imConfig)
        builder.append(StringDecoder.decode(". koEqpvcevuVci?"))
        builder.append(imContactsTag)
        // The closing parenthesis is appended directly, not decoded, and ends the string.
        builder.append(')')
        return builder.toString()
    }


override fun equals(other: Any?): Boolean{
    // Identity shortcut: the same reference is equal without comparing any property.
    if (this === other) return true
    // The is-check also rejects null, and it smart-casts other so its properties can be read
    // below.
    if (other !is AnchorConfigData) return false
    // Each != is Kotlin structural inequality, so nested configs are compared through their own
    // equals and lists element by element in order, and null matches only null. The first mismatch
    // returns false.
    if (selveRenConfig != other.selveRenConfig) return false
    if (privateRoomConfig != other.privateRoomConfig) return false
    if (cdnDomains != other.cdnDomains) return false
    if (giftRunwayConfig != other.giftRunwayConfig) return false
    if (userLevelEffectSecond != other.userLevelEffectSecond) return false
    if (showSearch != other.showSearch) return false
    if (decorationConfig != other.decorationConfig) return false
    if (personalDecorations != other.personalDecorations) return false
    if (withDrawConfig != other.withDrawConfig) return false
    if (inviteRewardEnable != other.inviteRewardEnable) return false
    if (tabConfig != other.tabConfig) return false
    if (moneyJar != other.moneyJar) return false
    if (displayLevelThreshold != other.displayLevelThreshold) return false
    if (gameResources != other.gameResources) return false
    if (showUseConfig != other.showUseConfig) return false
    if (liveConfig != other.liveConfig) return false
    if (switchConfig != other.switchConfig) return false
    if (rankUpdateDateConfig != other.rankUpdateDateConfig) return false
    if (cashLevelList != other.cashLevelList) return false
    if (specieLevelList != other.specieLevelList) return false
    if (privateRoomFunction != other.privateRoomFunction) return false
    if (intimacyAnchorConfig != other.intimacyAnchorConfig) return false
    if (imNotifyConfig != other.imNotifyConfig) return false
    if (imFilterList != other.imFilterList) return false
    if (imConfig != other.imConfig) return false
    // The comparisons cover the same 26 properties that hashCode mixes, which keeps the rule that
    // equal instances have equal hash codes.
    if (imContactsTag !=other.imContactsTag) return false
 return true
}

override fun hashCode(): Int {
    // Starts from the first property's hash and folds in each following one as result = 31 *
    // result + h. For example, if selveRenConfig hashes to 2 and privateRoomConfig to 5, result is
    // 31 * 2 + 5 = 67 before cdnDomains is added. Int arithmetic wraps silently on overflow.
    var result = selveRenConfig.hashCode()
    result = 31 * result + privateRoomConfig.hashCode()
    // A null property adds 0, the same as a non-null value whose hash is 0.
    result = 31 * result + (cdnDomains?.hashCode() ?: 0)
    result = 31 * result + (giftRunwayConfig?.hashCode() ?: 0)
    // Int properties are added as their own value, so a showSearch of 1 adds 1.
    result = 31 * result + userLevelEffectSecond
    result = 31 * result + showSearch
    result = 31 * result + (decorationConfig?.hashCode() ?: 0)
    result = 31 * result + (personalDecorations?.hashCode() ?: 0)
    result = 31 * result + (withDrawConfig?.hashCode() ?: 0)
    // inviteRewardEnable is a Boolean?, so it uses Boolean.hashCode when non-null and 0 when null.
    result = 31 * result + (inviteRewardEnable?.hashCode() ?: 0)
    result = 31 * result + (tabConfig?.hashCode() ?: 0)
    result = 31 * result + (moneyJar?.hashCode() ?: 0)
    result = 31 * result + displayLevelThreshold
    result = 31 * result + (gameResources?.hashCode() ?: 0)
    result = 31 * result + (showUseConfig?.hashCode() ?: 0)
    result = 31 * result + (liveConfig?.hashCode() ?: 0)
    result = 31 * result + (switchConfig?.hashCode() ?: 0)
    result = 31 * result + (rankUpdateDateConfig?.hashCode() ?: 0)
    result = 31 * result + (cashLevelList?.hashCode() ?: 0)
    result = 31 * result + (specieLevelList?.hashCode() ?: 0)
    // The non-null privateRoomFunction is folded in by hand as 1 for true and 0 for false.
    result = 31 * result + (if (privateRoomFunction) 1 else 0)
    result = 31 * result + (intimacyAnchorConfig?.hashCode() ?: 0)
    result = 31 * result + (imNotifyConfig?.hashCode() ?: 0)
    result = 31 * result + (imFilterList?.hashCode() ?: 0)
    result = 31 * result + (imConfig?.hashCode() ?: 0)
    result = 31 * result + (imContactsTag?.hashCode() ?: 0)
    return result
}
    // True only when showSearch is exactly 1, so the default 0 and any other value, such as 2,
    // give false. showMomentTab and showPrivateTab below apply the same rule to tabConfig's
    // momentTab and privateRoomTab. They also return false when tabConfig is null, because the
    // safe call yields null and null == 1 is false.
    fun haveShowSearch(): Boolean = showSearch == 1

    /**
     * 按钮是否显示时刻
     */
    fun showMomentTab(): Boolean = tabConfig?.momentTab == 1

    /**
     * 是否显示私密房
     */
    fun showPrivateTab(): Boolean = tabConfig?.privateRoomTab == 1
}
