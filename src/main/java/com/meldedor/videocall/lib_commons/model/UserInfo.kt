/*
 * Holds a user's profile, wallet, live-room and membership data, filled by Gson through the
 * @SerializedName keys and extending UserProperties. Many nullable String properties have getters
 * that turn null into an empty string, so reads of them never return null; a few fall back to
 * other defaults instead. Boolean helpers turn integer flags and role strings into checks, and
 * computed properties such as role, validRate and traderCoin derive display values from several
 * fields. Some string constants are kept in shifted form and restored by decodeShifted on every
 * read, so those getters build a new string each call.
 */
package com.meldedor.videocall.lib_commons.model

import codec.StringCodec as LiteralDecoder
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.lib_commons.model.live.LivePlayUrlEntity
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem
import com.meldedor.videocall.lib_commons.model.user.UserRankItem
import java.io.Serializable
import java.text.DecimalFormat
import app.core3.OnlineStatus
import unnamed.ImageCaptureHelper

/**
 * Because the class is Serializable, every non-transient field type must also be serializable for
 * java.io serialization of a UserInfo to succeed.
 */
open class UserInfo : UserProperties(), Serializable {
    @SerializedName("role")
    var audienceRole: String? = null

    @SerializedName("anchor_role")
    var anchorRole: String? = null

    @SerializedName("audience_info")
    var audienceInfo: AudienceInfo? = null

    @SerializedName("mid")
    var mid: String? = null

    /**
     * The getter maps a missing or null value to an empty string while the backing field stays
     * null; the same pattern repeats for many String properties below.
     */
    @SerializedName("audio_call_price")
    var audioCallPrice: String? = null
        get() = field ?: ""

    @SerializedName("voice_intro")
    var voiceIntro: String? = null
        get() = field ?: ""

    @SerializedName("video_intro")
    var videoIntro: String? = null
        get() = field ?: ""

    @SerializedName("intro_video")
    var introVideo: String? = null
        get() = field ?: ""

    @SerializedName("show_free_card_tag")
    var showFreeCardTag = false
        /**
         * The private setter limits writes to this class and to Gson, which assigns fields by
         * reflection and does not go through setters.
         */
        private set

    var cash: String? = null

    @SerializedName("beans")
    var beans = 0

    @SerializedName("silver_beans")
    var silverBeans: Long = 0

    @SerializedName("trader_coins")
    var traderCoins: Long = 0

    @SerializedName("display_specie")
    var displaySpecie = 0

    @SerializedName("free_call_card_nums")
    var freeCallCardNum = 0

    @SerializedName("today_specie")
    var todaySpecie: String? = null

    @SerializedName("total_specie")
    var totalSpecie = 0

    @SerializedName("cash_specie_rate")
    var cashSpecieRate: String? = null

    @SerializedName("withdraw_limit")
    var withdrawLimit = 0

    @SerializedName("live_level")
    var liveLevel = 0

    @SerializedName("avatar_click_rate")
    var avatarClickRate = 0f

    @SerializedName("display_coins")
    var displayCoins = 0

    @SerializedName("live_vague_pic")
    var liveVaguePic: String? = null

    @SerializedName("is_info_complete")
    var isInfoComplete = 0

    @SerializedName("identity_type")
    var identityType: String? = null

    @SerializedName("has_relation")
    var hasRelation = 0

    /**
     * Nullable, so an absent key (null) can be told apart from an explicit 0.
     */
    @SerializedName("has_greeted")
    var hasGreeted: Int? = null

    @SerializedName("is_real")
    var isReal = false

    @SerializedName("in_real")
    var inReal = false

    @SerializedName("live_play_url")
    var livePlayUrl: LivePlayUrlEntity? = null

    @SerializedName("live_channel_info")
    var liveChannelInfo: LiveChannelInfo? = null

    @SerializedName("game_info")
    var liveGameInfo: LiveGameInfo? = null

    @SerializedName("income_info")
    var incomeInfo: LiveIncomeInfo? = null

    @SerializedName("theme_info")
    var themeInfo: LiveThemeInfo? = null

    @SerializedName("income_mod")
    var incomeMod: String? = null

    @SerializedName("is_trader")
    var isTrader = false

    @SerializedName("guide_info")
    var guideInfo: GuideInfo? = null

    /**
     * The false default holds only when the key is absent; an explicit JSON null stores null,
     * which callers must handle.
     */
    @SerializedName("live_part_open")
    var livePartOpen: Boolean? = false

    @SerializedName("live_part_open_detail")
    var livePartOpenInfo: PartOpenInfo? = null

    @SerializedName("rank_info")
    var userRankInfo: UserRankItem? = null

    @SerializedName("user_cost_coins")
    var userCostCoins = 0

    @SerializedName("avatar_frame_list")
    var avatarFrameList: List<BagPropertyItem>? = null

    @SerializedName("entry_car_list")
    var entryCarList: List<BagPropertyItem>? = null

    @SerializedName("package_items")
    var personalDecorations: PersonalDecorationsData? = null

    @SerializedName("moments")
    var dynamicInfo: DynamicInfo? = null

    @SerializedName("can_free_chat")
    var canFreeChat: Boolean? = null

    @SerializedName("distance")
    var distance: String? = null

    /**
     * isReport and isBlock can likewise become null from an explicit JSON null, and isBlocked()
     * treats that null as false.
     */
    @SerializedName("is_report")
    var isReport: Boolean? = false

    @SerializedName("is_block")
    var isBlock: Boolean? = false

    @SerializedName("ext_icon")
    var userExtIcon: UserExtIcon? = null

    @SerializedName("gift_wall")
    var giftWall: List<UserGiftItem>? = null

    @SerializedName("view_ctrl")
    var userViewCtrl: UserViewCtrl? = null

    @SerializedName("reco_cover")
    var recoCover: RecoCover? = null

    @SerializedName("vip_id")
    var vipId: String? = null
        get() = field ?: ""

    @SerializedName("vip_purchase_times")
    var vipPurchaseTimes = 0

    @SerializedName("coins_purchase_times")
    var coinPurchaseTimes = 0

    @SerializedName("free_im_times")
    var freeImTimes = 0

    /**
     * Reads as 1 when the server sent nothing for this key.
     */
    @SerializedName("show_intro")
    var showIntro: Int? = null
        get() = field ?: 1

    @SerializedName("display_level_icon")
    var displayLevelIcon: String? = null

    @SerializedName("portrait_frame_url")
    var avatarBox: String? = null

    @SerializedName("send_to_all_cost_coins")
    var sendToAllCostCoins = 0
        private set

    @SerializedName("origin_video_call_price")
    var originVideoCallPrice: String? = null
        get() = field ?: ""

    @SerializedName("vip_expire")
    var vipExpire: String? = null
        get() = field ?: ""

    @SerializedName("run_out_once")
    var runOutOnce: String? = null

    @SerializedName("safe_level")
    var safeLevel: Int? = null

    var coins = 0

    var income: String? = null
        get() = field ?: ""

    var heat = 0

    /**
     * Unlike the other defaults, the fallback here is a decoded constant, and it is rebuilt on
     * every read while the field is null.
     */
    @SerializedName("extra_bonus")
    var extraBonus: String? = null
        get() = field ?: decodeShifted("2")

    @SerializedName("named_status")
    var namedStatus = 0

    @SerializedName("country_code")
    var countryCode: String? = null
        get() = field ?: ""

    @SerializedName("cou_icon")
    var countryIcon: String? = null

    @SerializedName("follow_status")
    var followStatus: String? = null
        get() = field ?: ""

    var follower = 0
    var following = 0

    var intro: String? = null
        get() = field ?: ""

    var phone: String? = null
        get() = field ?: ""

    var purpose: String? = null
        get() = field ?: ""

    var profession: String? = null
        get() = field ?: ""

    var interests: String? = null
        get() = field ?: ""

    var education: String? = null
        get() = field ?: ""

    /**
     * Only an exact, case-sensitive match of "english" is replaced by a decoded constant; any
     * other value, such as "English", is returned as stored, and null becomes an empty string.
     */
    var language: String? = null
        get() {
            val current = field
            return if (!current.isNullOrEmpty() && current == "english") {
                decodeShifted("Gpinkuj")
            } else {
                field ?: ""
            }
        }

    var rate: String? = null
        get() = field ?: ""

    @SerializedName("intimacy")
    var intimacy = 0

    var token: String? = null
        get() = field ?: ""

    @SerializedName("avatar_source")
    var avatarSource = 0

    @SerializedName("avatar_audit_status")
    var avatarAuditStatus: String? = null

    @SerializedName("avatar_audit_url")
    var avatarAuditUrl: String? = null

    @SerializedName("avatar_click_rank")
    var avatarClickRank = 0

    @SerializedName("member_info")
    var memberInfo: FansInfo? = null

    @SerializedName("profile")
    var profileInfo: LiveWallProfileInfo? = null

    /**
     * The initial value comes from LiteralDecoder at construction and is replaced only when the
     * JSON carries the key.
     */
    @SerializedName("msg_group")
    var msgGroup: String? = LiteralDecoder.decode("4")

    var ctime: Long? = 0L

    @SerializedName("anchor_expire")
    var anchorExpire: Long? = 0L

    /**
     * isSendWelcome() is true only for 1, so an explicit JSON null or any other number means no
     * welcome.
     */
    var needToSendWelcome: Int? = 1

    /**
     * Stays -1 when the response has no greeting_status key.
     */
    @SerializedName("greeting_status")
    var greetingStatus = -1

    /**
     * These initial values come from LiteralDecoder and are overwritten only when the matching key
     * is present.
     */
    @SerializedName("live_id")
    var liveId: String? = LiteralDecoder.decode("")

    @SerializedName("room_id")
    var roomId: String? = LiteralDecoder.decode("")

    @SerializedName("chat_room_id")
    var chatRoomId: String? = LiteralDecoder.decode("")

    @SerializedName("gmail")
    var gmail: String? = LiteralDecoder.decode("")

    @SerializedName("yun_xin_token")
    var yXToken: String? = null
        get() = field ?: ""

    /**
     * The comparison is exact and case-sensitive, and a null identityType gives false.
     */
    fun isGuestLogin(): Boolean {
        return identityType == "guest"
    }

    /**
     * The function shares its name with the Int property; only the value 1 counts, so 0, 2 or any
     * other number gives false.
     */
    fun hasRelation(): Boolean {
        return hasRelation == 1
    }

    fun isNamed(): Boolean {
        return namedStatus == 1
    }

    fun isBaseInfoFinish(): Boolean {
        return isInfoComplete == 1
    }

    /**
     * phone's getter never returns null, so this is in effect a non-empty check on the stored
     * number.
     */
    fun isPayPhoneCheckComplete(): Boolean {
        return phone.isNullOrEmpty().not()
    }

    /**
     * Compares the status from getUserOnlineStatus() with a single OnlineStatus value;
     * isPartyStatus below does the same for Party.
     */
    fun isLivingStatus(): Boolean {
        return getUserOnlineStatus() == OnlineStatus.Live
    }

    fun isPartyStatus(): Boolean {
        return getUserOnlineStatus() == OnlineStatus.Party
    }

    fun getChatFrame(): BagResItem? {
        return personalDecorations?.chatFrame
    }

    fun getAvatarFrame(): BagResItem? {
        return personalDecorations?.avatarFrame
    }

    /**
     * Picks one of two decoded constants, depending only on isAnchor.
     */
    val statUserRole: String
        get() = if (isAnchor) decodeShifted("cpejqt") else decodeShifted("wugt")

    /**
     * The anchor check runs first, so an anchor who has purchased still gets the first constant.
     * For a non-anchor with vipPurchaseTimes 0 and coinPurchaseTimes 2, isRepurchase() is true and
     * the second constant is returned.
     */
    val role: String
        get() = if (isAnchor)
            decodeShifted("cpejqt")
        else if (isRepurchase())
            decodeShifted("rc{awugt")
        else
            decodeShifted("wprc{awugt")

    /**
     * Parses the displayed video-call price as an Int: "45" yields 45, while null or a non-integer
     * such as "12.5" falls back to 30.
     */
    val validRate: Int
        get() {
            val price = getDisplayVideoCallPrice()
            if (price != null) {
                val rate = price.toIntOrNull()
                if (rate != null) {
                    return rate
                }
            }

            return 30
        }

    /**
     * Gives -1 when liveChannelInfo is absent.
     */
    val roomType: Int
        get() = liveChannelInfo?.roomType ?: -1

    /**
     * Values up to 999 are returned as plain digits, so 500 gives "500". Larger values go through
     * DecimalFormat with a decoded pattern, and any exception or null result falls back to the
     * plain digits.
     */
    val traderCoin: String
        get() {
            if (traderCoins > 999) {
                try {
                    val decimalFormat = DecimalFormat(decodeShifted("%.%%%"))
                    val transfer: String? = decimalFormat.format(traderCoins)
                    return if (transfer == null) {
                        traderCoins.toString()
                    } else {
                        transfer
                    }
                } catch (e: Exception) {
                    return traderCoins.toString()
                }
            } else {
                return traderCoins.toString()
            }
        }

    /**
     * Any purchase of either kind counts: vipPurchaseTimes 0 and coinPurchaseTimes 1 gives true.
     */
    fun isRepurchase(): Boolean {
        return vipPurchaseTimes + coinPurchaseTimes > 0
    }

    /**
     * Prefers the recommended cover URL and falls back to the avatar URL when there is no cover or
     * it has no url.
     */
    val imageWallPicUrl: String?
        get() = recoCover?.url ?: getAvatarUrl()

    /**
     * Requires no purchases of either kind and a displayCoins value of exactly 0.
     */
    fun neverPurchase(): Boolean {
        return !isRepurchase() && displayCoins == 0
    }

    /**
     * The three anchor-role checks are exact string matches, so a null anchorRole makes all of
     * them false.
     */
    fun isMemberAnchor(): Boolean {
        return anchorRole == "member"
    }

    fun isLeader(): Boolean {
        return anchorRole == "leader"
    }

    fun isSohoAnchor(): Boolean {
        return anchorRole == "soho"
    }

    fun isSendWelcome(): Boolean {
        return needToSendWelcome == 1
    }

    /**
     * True only when isVip() returns a non-null, non-empty string.
     */
    fun isFullInfo(): Boolean {
        return isVip().isNullOrEmpty().not()
    }

    fun isBlocked(): Boolean {
        // A null isBlock counts as not blocked.
        if (isBlock != null && isBlock!!) return true
        return false
    }

    // Restores a string literal kept in shifted form
    private fun decodeShifted(encoded: String): String {
        // The output has the same length as the input, and each character is mapped on its own,
        // independent of its neighbours.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 to 127 are transformed; spaces, control characters and non-ASCII
            // characters are copied unchanged.
            if (code <= 127 && code >= 33) {
                // The offset arithmetic works on code minus 33; a negative result is lifted by 94
                // before 33 is added back to give the output character code.
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
