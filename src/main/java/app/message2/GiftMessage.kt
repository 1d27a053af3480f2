/*
 * Represents a gift event as a message attachment: the sender and target, the gift's value, its
 * animation, combo counters and lucky-draw reward figures. An instance is filled either by
 * populate in the companion or by fromPayload from a ParamMap. toPayload writes the fields back
 * into a ParamMap whose keys are built at runtime by StringTable.decode, and several of those keys
 * are chained through MathUtils.HelperFunctions.putIntAndDecode. Three JSON strings (the batch
 * specie, the target user list and the lucky won list) and one callback-info string are kept raw.
 * Each is parsed only when its getter is first called, and the result is cached in a companion
 * field. resolveGiftValue, hasMultipleTargets and getTargetUserList all build on the batch-specie
 * parse, and versionCodeGift decides where the target users come from.
 */
package app.message2

import app.crypto.StringTable
import app.login.MathUtils
import app.params.ParamMap
import app.prefs.JsonUtils
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.getString2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.BatchGiftDetails
import com.meldedor.videocall.lib_commons.model.GiftCbInfo
import com.meldedor.videocall.lib_commons.model.LuckyGiftWon
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * All state is held in private mutable fields with plain getters, so an instance changes only
 * through populate, fromPayload or the lazy parsing getters.
 */
class GiftMessage(attachType: Int) : BaseAttachment(attachType) {

    companion object {
        /**
         * populate copies this into versionCodeGift. Any stored version above 0 makes
         * getTargetUserList read targetUserListJson instead of falling back to the batch specie
         * list.
         */
        const val VERSION_CODE = 1
        
        /**
         * Scene values that callers can pass to populate. The scene is stored exactly as given,
         * and nothing in this class checks it against these constants.
         */
        const val SCENE_LIVE = "live"
        const val SCENE_MATCH = "match" 
        const val SCENE_IM = "im"
        const val SCENE_CALL = "calling"
        const val SCENE_LIVE_GAME = "game"
        const val SCENE_LIVE_PARTY = "party"
        const val SCENE_INTIMACY_SPACE = "intimacy_space"
        const val SCENE_CRUSH_SEND_GIFT = "crush_send_gift"
        const val SCENE_PRIVATE_ROOM = "private_room"
        
        /**
         * Gift type values that callers can pass to populate. The type is stored as given, and
         * nothing in this class checks it against these constants.
         */
        const val GIFT_TYPE_WISH = "gift_wish"
        const val GIFT_TYPE_WANT = "gift_want"
        const val GIFT_TYPE_FREE_LUCKY = "gift_free_lucky"
        const val GIFT_TYPE_LUCKY = "gift_lucky"
        const val GIFT_TYPE_NORMAL = "gift_normal"

        private const val GIFT_TYPE = "gift_type"
        private const val GIFT_NAME = "gift_name"
        private const val GIFT_DIAMOND = "gift_diamond"
        private const val GIFT_TOTAL_DIAMOND = "gift_total_diamond"
        private const val GIFT_ICON_URL = "gift_icon_url"
        private const val GIFT_USER_ID = "gift_user_id"
        private const val GIFT_RECORD_ID = "gift_record_id"
        private const val GIFT_TARGET_UID = "gift_target_uid"
        private const val GIFT_ANIM_URL = "gift_anim_url"
        private const val GIFT_ANIM_DURATION = "gift_anim_duration"
        private const val GIFT_ANIM_TYPE = "gift_anim_type"
        private const val GIFT_ID = "gift_id"
        private const val USER_NICKNAME = "user_nickname"
        private const val USER_GENDER = "user_gender"
        private const val USER_AVATAR = "user_avatar"
        private const val VIP_EXPIRE_TIME = "vip_expire"
        private const val VIP_LEVEL = "vip_level"
        private const val IS_FREE = "is_free"
        private const val GIFT_COINS = "gift_coins"
        private const val GIFT_SCENE = "gift_scene"
        const val VERSION_GIFT = "version_gift"
        private const val PORTRAIT_FRAME_TYPE = "portrait_frame_type"
        private const val PORTRAIT_FRAME_URL = "portrait_frame_url"
        private const val TYPE_LIVE_ID = "live_id"
        private const val TYPE_GIFT_CB_INFO = "cb_info"
        private const val SPECIE_TYPE = "specie_type"

        // Gift Combo
        private const val GIFT_COMBO_ID = "gift_combo_id"
        private const val GIFT_COMBO_COUNT = "gift_combo_count"
        private const val GIFT_SINGLE_COMBO_AMOUNT = "gift_single_combo_amount"
        private const val TARGET_NICKNAME = "target_nickname"

        //  小奖
        private const val IS_SMALL_REWARD = "is_small_reward"
        private const val TOTAL_LUCKY_GIFT_WON_MUL = "total_lucky_gift_won_mul"
        private const val TOTAL_LUCKY_GIFT_WON_MUL_SHOW = "total_lucky_gift_won_mul_show"
        private const val TOTAL_LUCKY_GIFT_WON_COINS = "total_lucky_gift_won_coins"

        //  大奖
        private const val IS_BIG_REWARD = "is_big_reward"
        private const val BIG_LUCKY_GIFT_WON_MUL = "big_lucky_gift_won_mul"
        private const val BIG_LUCKY_GIFT_WON_MUL_SHOW = "big_lucky_gift_won_mul_show"
        private const val BIG_LUCKY_GIFT_WON_COINS = "big_lucky_gift_won_coins"

        //  连抽
        private const val BATCH_GIFT_SPECIE = "batch_gift_specie"
        private const val TARGET_USER_LIST = "target_user_list"
        private const val LUCKY_GIFT_TYPE = "lucky_gift_type"
        private const val LUCKY_GIFT_WON_LIST = "lucky_gift_won_list"
        private const val GIFT_AMOUNT = "gift_amount"


        /**
         * Overwrites every field of an existing giftMessage in place from the arguments. Some
         * fields are set to fixed values instead of being taken from an argument. mVipExpire,
         * mVipLevel, giftCbInfoJson and the four parsed caches are not touched, so they keep
         * whatever the instance already held.
         */
        public fun populate(
            giftMessage: GiftMessage,
            giftType: String,  // ikhvav{rg
            giftName: String,  // ikhvapcog
            giftCoins: Int,  // ikhvaeqkpu
            giftDiamond: Int,  // ikhvafkcoqpf
            giftTotalDiamond: Int,  // ikhvavqvcnafkcoqpf
            giftIconUrl: String,  // ikhvakeqpawtn
            giftUserId: String,  // ikhvawugtakf
            targetUid: String,  // ikhvavctigvawkf
            giftAnimUrl: String,  // ikhvacpkoawtn
            giftAnimDuration: Int,  // ikhvacpkoafwtcvkqp
            giftAnimType: String,  // ikhvacpkoav{rg
            giftId: String,  // ikhvakf
            giftUserAvatar: String,  // wugtacxcvct
            giftUserNickname: String,  // wugtapkempcog
            giftUserGender: String,  // wugtaigpfgt
            giftScene: String,  // ikhvauegpg

            portraitFrameType: String?,  // rqtvtckvahtcogav{rg
            portraitFrameUrl: String?,  // rqtvtckvahtcogawtn
            giftComboId: String,  // ikhvaeqodqakf
            giftComboCount: Int,  // ikhvaeqodqaeqwpv
            giftSingleComboAmount: Int,  // ikhvaukpingaeqodqacoqwpv
            targetNickName: String,   // vctigvapkempcog

            isSmallReward: Boolean,  // kuauocnnatgyctf
            totalLuckyGiftWonMul: Int,  // vqvcnanwem{aikhvayqpaown
            totalLuckyGiftWonMulShow: Int,  // vqvcnanwem{aikhvayqpaownaujqy
            totalLuckyGiftWonCoins: Int,  // vqvcnanwem{aikhvayqpaeqkpu

            isBigReward: Boolean,  // kuadkiatgyctf
            bigLuckyGiftWonMul: Int,  // dkianwem{aikhvayqpaown
            bigLuckyGiftWonMulShow: Int,  // dkianwem{aikhvayqpaownaujqy
            bigLuckyGiftWonCoins: Int,  // dkianwem{aikhvayqpaeqkpu

            batchGiftSpecie: String?,  // dcvejaikhvaurgekg
            targetUserListJson: String?,  // vctigvawugtankuv

            liveId: String?, // nkxgakf
            giftSpecieType: Int

        ) {

            giftMessage.mGiftType = giftType
            giftMessage.mGiftName = giftName
            giftMessage.mGiftCoins = giftCoins
            giftMessage.mDiamond = giftDiamond
            giftMessage.mTotalDiamond = giftTotalDiamond
            giftMessage.mIconUrl = giftIconUrl
            giftMessage.mUserId = giftUserId
            giftMessage.mTargetUid = targetUid
            giftMessage.mGiftAnimUrl = giftAnimUrl
            giftMessage.mGiftAnimSec = giftAnimDuration
            giftMessage.mGiftAnimType = giftAnimType
            giftMessage.mGiftId = giftId
            giftMessage.mUserAvatar = giftUserAvatar
            giftMessage.mUserNickname = giftUserNickname
            giftMessage.mUserGender = giftUserGender
            giftMessage.scene = giftScene
            // The record id and the free flag are reset rather than supplied. A populated message
            // therefore serializes an empty record id and isFree as false.
            giftMessage.mRecordId = ""
            giftMessage.isFree = false

            giftMessage.portraitFrameType = portraitFrameType
            giftMessage.portraitFrameUrl = portraitFrameUrl

            // Gift Combo
            giftMessage.mComboId = giftComboId
            giftMessage.mComboCount = giftComboCount
            giftMessage.mSingleComboAmount = giftSingleComboAmount
            giftMessage.mTargetNickname = targetNickName

            //  小奖
            giftMessage.isSmallReward = isSmallReward
            giftMessage.totalLuckyGiftWonMul = totalLuckyGiftWonMul
            giftMessage.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow
            giftMessage.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins

            //  大奖
            giftMessage.isBigReward = isBigReward
            giftMessage.bigLuckyGiftWonMul = bigLuckyGiftWonMul
            giftMessage.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow
            giftMessage.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins

            //  连抽
            giftMessage.batchGiftSpecie = batchGiftSpecie
            giftMessage.targetUserListJson = targetUserListJson
            // The lucky type, the won list and the amount are cleared. With an empty won-list
            // string, getLuckyGiftWonList skips parsing and returns whatever list is already
            // cached, which is null on a fresh instance.
            giftMessage.luckyGiftType = 0
            giftMessage.luckyGiftWonListStr = ""
            giftMessage.giftAmount = 0

            // Storing VERSION_CODE (1) here means a locally populated message takes the
            // targetUserListJson branch in getTargetUserList.
            giftMessage.versionCodeGift = VERSION_CODE
            giftMessage.liveId = liveId

            giftMessage.mSpecieType = giftSpecieType

        }
    }


    /**
     * The default gift type is decoded at construction. fromPayload uses the same decoded literal
     * as its fallback when the key is absent.
     */
    private var mGiftType: String = StringTable.decode("ikhvapqtocn")  // ikhvav{rg
    private var mGiftName: String = ""  // ikhvapcog
    private var mDiamond: Int = 0  // ikhvafkcoqpf
    private var mTotalDiamond: Int = 0  // ikhvavqvcnafkcoqpf
    private var mIconUrl: String = ""  // ikhvakeqpawtn
    private var mUserId: String = ""  // ikhvawugtakf
    private var mRecordId: String = ""  // ikhvatgeqtfakf
    private var mTargetUid: String = ""  // ikhvavctigvawkf
    private var mGiftAnimUrl: String = ""  // ikhvacpkoawtn
    private var mGiftAnimSec: Int = 0  // ikhvacpkoafwtcvkqp
    private var mGiftAnimType: String = ""  // ikhvacpkoav{rg
    /**
     * This field is nullable because fromPayload assigns it without a fallback, so a payload
     * without the key leaves it null.
     */
    private var mGiftId: String? = ""  // ikhvakf
    private var mGiftCoins: Int = 0   // ikhvaeqkpu

    private var mUserAvatar: String = ""  // wugtacxcvct
    private var mUserNickname: String = ""  // wugtapkempcog
    private var mUserGender: String = ""  // wugtaigpfgt
    /**
     * The VIP values are set only by fromPayload and are read only by toString. populate does not
     * change them, and toPayload does not write them.
     */
    private var mVipExpire: Long = 0L  // xkragzrktg
    private var mVipLevel: Int = 0  // xkrangxgn
    private var isFree: Boolean = false  // kuahtgg

    private var mSpecieType: Int = 0 // urgekgav{rg

    /**
     * The initial scene is a decoded literal, but fromPayload falls back to an empty string
     * instead of this value.
     */
    private var scene: String = StringTable.decode("ko")  // ikhvauegpg

    // portrait frame
    private var portraitFrameType: String? = ""  // 头像 框
    private var portraitFrameUrl: String? = ""  // 头像框

    // Gift Combo
    private var mComboId: String = ""  // ikhvaeqodqakf
    /**
     * Both combo fields start at 1. Their getters clamp any stored value below 1 up to 1, whatever
     * populate or fromPayload stored.
     */
    private var mComboCount: Int = 1  // ikhvaeqodqaeqwpv
    private var mSingleComboAmount: Int = 1  // ikhvaukpingaeqodqacoqwpv
    private var mTargetNickname: String = ""  // vctigvapkempcog

    //  小奖
    private var isSmallReward: Boolean = false  // kuauocnnatgyctf
    private var totalLuckyGiftWonMul: Int = 0  // vqvcnanwem{aikhvayqpaown
    private var totalLuckyGiftWonMulShow: Int = 0  // vqvcnanwem{aikhvayqpaownaujqy
    private var totalLuckyGiftWonCoins: Int = 0  // vqvcnanwem{aikhvayqpaeqkpu

    //  大奖
    private var isBigReward: Boolean = false  // kuadkiatgyctf
    private var bigLuckyGiftWonMul: Int = 0  // dkianwem{aikhvayqpaown
    private var bigLuckyGiftWonMulShow: Int = 0  // dkianwem{aikhvayqpaownaujqy
    private var bigLuckyGiftWonCoins: Int = 0  // dkianwem{aikhvayqpaeqkpu

    //  连抽
    private var batchGiftSpecie: String? = null  // dcvejaikhvaurgekg
    /**
     * Cache of the parsed batchGiftSpecie JSON. It stays null until getBatchGiftSpecieList parses
     * successfully.
     */
    private var batchGiftSpecieList = null as List<BatchGiftDetails>?  //  giftSpecie 数据
    private var targetUserListJson: String? = null  // vctigvawugtankuv
    /**
     * Cache of the parsed targetUserListJson. It is filled only on the versionCodeGift > 0 branch
     * of getTargetUserList.
     */
    private var targetUserList = null as List<BatchGiftDetails>?
    private var luckyGiftType: Int = 0  // nwem{aikhvav{rg
    private var luckyGiftWonListStr: String = ""  // nwem{aikhvayqpankuv
    /**
     * Cache of the parsed luckyGiftWonListStr, filled by getLuckyGiftWonList.
     */
    private var luckyGiftWonList = null as List<LuckyGiftWon>?
    private var giftAmount: Int = 0  // ikhvacoqwpv

    private var versionCodeGift: Int = 0  // xgtukqpaikhv

    /**
     * The raw callback-info JSON is assigned only in fromPayload. Its parsed form below is filled
     * lazily by getGiftRecordDuration.
     */
    private var giftCbInfoJson: String? = null
    private var giftCbInfo = null as GiftCbInfo?

    private var liveId: String? = ""  // nkxgakf


    fun getSpecieType(): Int {
        return mSpecieType
    }

    /**
     * Generates a combo id on the first call when none is stored, then saves it in mComboId so
     * later calls return the same id.
     */
    fun getComboId(): String {
        if (mComboId.isBlank()) {
            val giftToUid = mTargetUid
            // The id is the stored session id, the target uid and the current millisecond clock
            // joined by underscores. For example, ids 100 and 200 at time 5000 give
            // "100_200_5000". An empty target uid still yields two adjacent underscores.
            mComboId = "${UserSessionManager.getStoredId()}_${giftToUid}_${System.currentTimeMillis()}"
        }

        return mComboId
    }

    fun getTotalLuckyGiftWonMulShow(): Int {
        return totalLuckyGiftWonMulShow
    }

    fun getComboCount(): Int {
        // A stored 0 or a negative count reads as 1, and 3 reads as 3.
        return Math.max(mComboCount, 1)
    }

    fun getSingleComboAmount(): Int {
        // The same clamp as getComboCount: 0 becomes 1, and 5 stays 5.
        return Math.max(mSingleComboAmount, 1)
    }

    fun isSmallReward(): Boolean {
        return isSmallReward
    }

    fun getTotalLuckyGiftWonMul(): Int {
        return totalLuckyGiftWonMul
    }

    fun getTotalLuckyGiftWonCoins(): Int {
        return totalLuckyGiftWonCoins
    }

    fun isBigReward(): Boolean {
        return isBigReward
    }

    fun getBigLuckyGiftWonMul(): Int {
        return bigLuckyGiftWonMul
    }

    fun getBigLuckyGiftWonMulShow(): Int {
        return bigLuckyGiftWonMulShow
    }

    fun getBigLuckyGiftWonCoins(): Int {
        return bigLuckyGiftWonCoins
    }

    /**
     * Lazily parses batchGiftSpecie into a list of BatchGiftDetails with Gson, caches the result,
     * and returns the cache on later calls.
     */
    fun getBatchGiftSpecieList(): List<BatchGiftDetails>? {
        val batchGiftSpecie = this.batchGiftSpecie
        if (batchGiftSpecie != null && !batchGiftSpecie.isBlank()) {
            // The parse runs again whenever the cache is null or empty. A JSON empty array
            // therefore parses to an empty list and is parsed again on every call.
            if (batchGiftSpecieList.isNullOrEmpty()) {
                try {
                    AppLog.logDebug(
                        StringTable.decode("IkhvOuiCvvcejogpv"),
                        StringTable.decode("dcvejIkhvUrgekg?") + batchGiftSpecie
                    )
                    batchGiftSpecieList = Gson().fromJson(
                        batchGiftSpecie,
                        TypeToken.getParameterized(MutableList::class.java, BatchGiftDetails::class.java).type
                    )  as List<com.meldedor.videocall.lib_commons.model.BatchGiftDetails>?
                    return batchGiftSpecieList
                } catch (e: Exception) {
                    // A parse failure returns null and leaves the earlier cache as it was, so the
                    // next call tries again.
                    e.printStackTrace()
                    return null
                }
            }
        }
        // Reached when the source string is null or blank, or when a non-empty list is already
        // cached.
        return batchGiftSpecieList
    }

    /**
     * Value of the gift for the current user: the specie of the batch entry addressed to
     * the current user, else the total diamonds, or the single diamonds when no total is set.
     */
    fun resolveGiftValue(): Int {
        // Goes through the lazy parser, so calling this also fills batchGiftSpecieList as a side
        // effect.
        val batchGiftSpecieList = getBatchGiftSpecieList()

        if (batchGiftSpecieList != null && batchGiftSpecieList.isNotEmpty()) {
            // find returns the first entry whose toUid passes matchesConstant with
            // UserSessionManager. When several entries would pass, only the first one counts.
            val batchGiftDetails =
                batchGiftSpecieList.find { batchGiftDetails ->
                    MathUtils.HelperFunctions.matchesConstant(UserSessionManager, batchGiftDetails.toUid)
                }

            if (batchGiftDetails != null) {
                // When a matching entry is found, its specie is returned and both diamond fields
                // are ignored.
                return batchGiftDetails.specie
            }
        }

        // With no matching entry, the diamond fields decide. A total of 0 with single diamonds of
        // 50 returns 50, and a total of 300 returns 300 whatever the single value is.
        return if (mTotalDiamond <= 0) {
            mDiamond
        } else {
            mTotalDiamond
        }
    }


    fun hasMultipleTargets(): Boolean {
        // A null list (missing, blank or unparseable JSON) counts as size 0. One entry gives
        // false, and two or more give true.
        return (getBatchGiftSpecieList()?.size ?: 0) > 1
    }


    /**
     * Chooses the source of target users by versionCodeGift. Above 0, the list is parsed and
     * cached from targetUserListJson. At 0 or below, the batch specie list is returned instead.
     */
    fun getTargetUserList(): List<BatchGiftDetails>? {
        if (versionCodeGift > 0) {
            val targetUserListJson = this.targetUserListJson
            if (targetUserListJson != null && !targetUserListJson.isBlank()) {
                // As with the batch list, a null or empty cache triggers a parse, and a failure
                // returns null without changing the cache.
                if (targetUserList.isNullOrEmpty()) {
                    try {
                        AppLog.logDebug(
                            StringTable.decode("IkhvOuiCvvcejogpv"),
                            StringTable.decode("vctigvWugtNkuvLuqp?") + targetUserListJson
                        )
                        targetUserList = Gson().fromJson(
                            targetUserListJson,
                            TypeToken.getParameterized(MutableList::class.java, BatchGiftDetails::class.java).type
                        ) as List<BatchGiftDetails>?
                        return targetUserList
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }
                }
            }
            // A blank or null target JSON on this branch returns the cached list, which is null
            // unless an earlier parse succeeded. It does not fall back to the batch list.
            return targetUserList
        } else {
            return getBatchGiftSpecieList()
        }

    }


    /**
     * Lazily parses luckyGiftWonListStr into LuckyGiftWon entries with the same cache-and-retry
     * pattern. The field is non-null, so only empty or blank strings skip the parse.
     */
    public fun getLuckyGiftWonList(): List<LuckyGiftWon>? {
        if (!luckyGiftWonListStr.isNullOrEmpty() && !luckyGiftWonListStr.isBlank()) {
            if (luckyGiftWonList.isNullOrEmpty()) {
                try {
                    AppLog.logDebug(
                        StringTable.decode("IkhvOuiCvvcejogpv"),
                        StringTable.decode("nwem{IkhvYqpNkuvUvt?") + luckyGiftWonListStr
                    )
                    luckyGiftWonList = Gson().fromJson(
                        luckyGiftWonListStr,
                        TypeToken.getParameterized(MutableList::class.java, LuckyGiftWon::class.java).type
                    ) as List<LuckyGiftWon>?
                    return luckyGiftWonList
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return luckyGiftWonList
    }


    fun getLuckyGiftType(): Int {
        return luckyGiftType
    }


    fun isFemale(): Boolean {
        // An exact, case-sensitive comparison: "F" gives true, while "f" or an empty gender gives
        // false.
        return mUserGender.equals("F")
    }


    /**
     * Returns the recordDuration from the parsed callback info, or 0 when the JSON is missing or
     * blank, when parsing fails, or when the parsed object has no duration.
     */
    fun getGiftRecordDuration(): Int {
        val giftCbInfoJson = this.giftCbInfoJson
        if (!giftCbInfoJson.isNullOrEmpty() && !giftCbInfoJson.isBlank()) {
            try {
                // The parse happens only while the cache is null. After a failure the cache stays
                // null, so each call retries the parse and logs a null value.
                if (giftCbInfo == null) {
                    giftCbInfo = JsonUtils.fromJson(
                        GiftCbInfo::class.java,
                        giftCbInfoJson
                    ) as GiftCbInfo?
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppLog.logDebug(
                StringTable.decode("IkhvOuiCvvcejogpv"),
                StringTable.decode("igvEdKphq ikhvEdKphq?") + giftCbInfo
            )
            return giftCbInfo?.recordDuration ?: 0
        }
        return 0
    }


    public fun getUserId(): String {
        return mUserId
    }

    public fun getUserNickname(): String {
        return mUserNickname.toString()
    }

    public fun getUserGender(): String {
        return mUserGender.toString()
    }

    public fun getUserAvatar(): String {
        return mUserAvatar.toString()
    }

    public fun getIconUrl(): String {
        return mIconUrl
    }

    public fun getGiftAnimUrl(): String {
        return mGiftAnimUrl
    }

    public fun getGiftAnimType(): String {
        return mGiftAnimType
    }

    public fun getGiftName(): String {
        return mGiftName
    }

    public fun getGiftId(): String? {
        return mGiftId
    }

    public fun getGiftCoins(): Int {
        return mGiftCoins
    }

    public fun getGiftType(): String {
        return mGiftType
    }

    public fun getGiftAmount(): Int {
        return giftAmount
    }

    public fun getPortraitFrameType(): String? {
        return portraitFrameType
    }

    public fun getPortraitFrameUrl(): String? {
        return portraitFrameUrl
    }

    public fun getLiveId(): String? {
        return liveId
    }

    public fun getTargetUid(): String {
        return mTargetUid
    }

    public fun getScene(): String {
        return scene
    }

    public fun getTargetNickname(): String {
        return mTargetNickname
    }


    /**
     * Builds a fresh ParamMap from every serialized field, with keys decoded at runtime. The
     * putIntAndDecode calls must stay in this order, because the key each one returns becomes the
     * key of the next put.
     */
    override fun toPayload(): ParamMap {
        val data = ParamMap()

        data.put(StringTable.decode("ikhvav{rg"), mGiftType)
        data.put(StringTable.decode("ikhvapcog"), mGiftName)
        data.put(StringTable.decode("ikhvauegpg"), scene)
        // putIntAndDecode stores the Int under the given key and returns the next key, decoded
        var nextKey = MathUtils.HelperFunctions.putIntAndDecode(mGiftCoins, data, StringTable.decode("ikhvaeqkpu"), "ikhvafkcoqpf")
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(mDiamond, data, nextKey, "ikhvavqvcnafkcoqpf")
        // The key returned after storing mTotalDiamond is the one that carries mTargetUid. Moving
        // these lines apart would place values under different keys.
        data.put(MathUtils.HelperFunctions.putIntAndDecode(mTotalDiamond, data, nextKey, "ikhvavctigvawkf"), mTargetUid)
        data.put(StringTable.decode("ikhvawugtakf"), mUserId)
        data.put(
            MathUtils.HelperFunctions.putIntAndDecode(mGiftAnimSec, data, StringTable.decode("ikhvacpkoafwtcvkqp"), "ikhvacpkoav{rg"),
            mGiftAnimType
        )
        data.put(StringTable.decode("ikhvakf"), mGiftId)
        data.put(StringTable.decode("ikhvatgeqtfakf"), mRecordId)
        data.put(StringTable.decode("wugtapkempcog"), mUserNickname)
        data.put(StringTable.decode("wugtaigpfgt"), mUserGender)

        // These three URLs are percent-encoded with a decoded charset name. fromPayload decodes
        // the same three fields with the same charset, so a round trip restores them.
        data.put(StringTable.decode("ikhvakeqpawtn"), URLEncoder.encode(mIconUrl, StringTable.decode("WVH/:")))
        data.put(StringTable.decode("ikhvacpkoawtn"), URLEncoder.encode(mGiftAnimUrl, StringTable.decode("WVH/:")))
        data.put(StringTable.decode("wugtacxcvct"), URLEncoder.encode(mUserAvatar, StringTable.decode("WVH/:")))

        // Written as a Boolean, while populate always sets it to false and fromPayload reads it
        // back with getBoolean.
        data.put(StringTable.decode("kuahtgg"), isFree)

        data.put(StringTable.decode("rqtvtckvahtcogav{rg"), portraitFrameType)
        data.put(StringTable.decode("rqtvtckvahtcogawtn"), portraitFrameUrl)


        // Gift Combo
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(mComboCount, data, StringTable.decode("ikhvaeqodqaeqwpv"), "ikhvaukpingaeqodqacoqwpv")
        data.put(MathUtils.HelperFunctions.putIntAndDecode(mSingleComboAmount, data, nextKey, "ikhvaeqodqakf"), mComboId)

        data.put(StringTable.decode("vctigvapkempcog"), mTargetNickname)

        //  小奖
        data.put(StringTable.decode("kuauocnnatgyctf"), isSmallReward)
        // The small-reward multiplier, its shown value and the coins are chained in sequence. The
        // key returned after the coins carries isBigReward on the next put.
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(totalLuckyGiftWonMul, data, StringTable.decode("vqvcnanwem{aikhvayqpaown"), "vqvcnanwem{aikhvayqpaownaujqy")
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(totalLuckyGiftWonMulShow, data, nextKey, "vqvcnanwem{aikhvayqpaeqkpu")

        //  大奖
        data.put(MathUtils.HelperFunctions.putIntAndDecode(totalLuckyGiftWonCoins, data, nextKey, "kuadkiatgyctf"), isBigReward)
        // The big-reward chain starts from a freshly decoded key. The key returned after
        // bigLuckyGiftWonCoins carries batchGiftSpecie.
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(bigLuckyGiftWonMul, data, StringTable.decode("dkianwem{aikhvayqpaown"), "dkianwem{aikhvayqpaownaujqy")
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(bigLuckyGiftWonMulShow, data, nextKey, "dkianwem{aikhvayqpaeqkpu")

        //  连抽
        data.put(MathUtils.HelperFunctions.putIntAndDecode(bigLuckyGiftWonCoins, data, nextKey, "dcvejaikhvaurgekg"), batchGiftSpecie)
        data.put(StringTable.decode("vctigvawugtankuv"), targetUserListJson)
        // The key returned after the lucky gift type carries luckyGiftWonListStr, the raw JSON
        // string.
        data.put(
            MathUtils.HelperFunctions.putIntAndDecode(luckyGiftType, data, StringTable.decode("nwem{aikhvav{rg"), "nwem{aikhvayqpankuv"),
            luckyGiftWonListStr
        )
        // The amount's returned key receives versionCodeGift, and the key returned after that
        // carries liveId.
        nextKey = MathUtils.HelperFunctions.putIntAndDecode(giftAmount, data, StringTable.decode("ikhvacoqwpv"), "xgtukqpaikhv")

        data.put(MathUtils.HelperFunctions.putIntAndDecode(versionCodeGift, data, nextKey, "nkxgakf"), liveId)
        // The specie type is written last, directly under its own decoded key.
        data.put(StringTable.decode("urgekgav{rg"), mSpecieType)

        return data
    }

    /**
     * Reads every field back from a ParamMap using the same decoded keys. A null payload returns
     * at once and leaves all fields untouched. The parsed caches are not cleared here, so a list
     * cached earlier stays in use if it is non-empty.
     */
    override fun fromPayload(payload: ParamMap?) {
        if (payload == null) {
            return
        }

        // Missing string keys fall back to an empty string. The exception is the gift type, which
        // falls back to the same decoded default as its field initializer.
        mGiftType = payload.getString(StringTable.decode("ikhvav{rg")) ?: StringTable.decode("ikhvapqtocn")
        mGiftName = payload.getString(StringTable.decode("ikhvapcog")) ?: ""
        scene = payload.getString(StringTable.decode("ikhvauegpg")) ?: ""
        mDiamond = payload.getInt(StringTable.decode("ikhvafkcoqpf"))
        mTotalDiamond = payload.getInt(StringTable.decode("ikhvavqvcnafkcoqpf"))
        mGiftCoins = payload.getInt(StringTable.decode("ikhvaeqkpu"))
        mGiftAnimSec = payload.getInt(StringTable.decode("ikhvacpkoafwtcvkqp"))
        // There is no fallback here, so a missing gift id becomes null.
        mGiftId = payload.getString(StringTable.decode("ikhvakf"))
        mUserNickname = payload.getString(StringTable.decode("wugtapkempcog")) ?: ""
        mUserGender = payload.getString(StringTable.decode("wugtaigpfgt")) ?: ""
        mTargetUid = payload.getString(StringTable.decode("ikhvavctigvawkf")) ?: ""
        mUserId = payload.getString(StringTable.decode("ikhvawugtakf")) ?: ""
        mGiftAnimType = payload.getString(StringTable.decode("ikhvacpkoav{rg")) ?: ""
        mRecordId = payload.getString(StringTable.decode("ikhvatgeqtfakf")) ?: ""

        // These reverse the percent-encoding done in toPayload. A missing value decodes to an
        // empty string.
        mUserAvatar = URLDecoder.decode(payload.getString(StringTable.decode("wugtacxcvct")) ?: "", StringTable.decode("WVH/:"))
        mIconUrl = URLDecoder.decode(payload.getString(StringTable.decode("ikhvakeqpawtn")) ?: "", StringTable.decode("WVH/:"))
        mGiftAnimUrl = URLDecoder.decode(payload.getString(StringTable.decode("ikhvacpkoawtn")) ?: "", StringTable.decode("WVH/:"))

        // The VIP fields and the free flag are read here even though populate never sets the VIP
        // fields.
        mVipExpire = payload.getLong(StringTable.decode("xkragzrktg"))
        mVipLevel = payload.getInt(StringTable.decode("xkrangxgn"))
        isFree = payload.getBoolean(StringTable.decode("kuahtgg"))

        portraitFrameType = payload.getString(StringTable.decode("rqtvtckvahtcogav{rg")) ?: ""
        portraitFrameUrl = payload.getString(StringTable.decode("rqtvtckvahtcogawtn")) ?: ""

        // Gift Combo
        mComboCount = payload.getInt(StringTable.decode("ikhvaeqodqaeqwpv"))
        mSingleComboAmount = payload.getInt(StringTable.decode("ikhvaukpingaeqodqacoqwpv"))
        // An absent combo id becomes empty, which makes the next getComboId call generate and
        // store a new one.
        mComboId = payload.getString(StringTable.decode("ikhvaeqodqakf")) ?: ""

        mTargetNickname = payload.getString(StringTable.decode("vctigvapkempcog")) ?: ""

        //  小奖
        isSmallReward = payload.getBoolean(StringTable.decode("kuauocnnatgyctf"))
        totalLuckyGiftWonMul = payload.getInt(StringTable.decode("vqvcnanwem{aikhvayqpaown"))
        totalLuckyGiftWonMulShow = payload.getInt(StringTable.decode("vqvcnanwem{aikhvayqpaownaujqy"))
        totalLuckyGiftWonCoins = payload.getInt(StringTable.decode("vqvcnanwem{aikhvayqpaeqkpu"))

        //  大奖
        isBigReward = payload.getBoolean(StringTable.decode("kuadkiatgyctf"))
        bigLuckyGiftWonMul = payload.getInt(StringTable.decode("dkianwem{aikhvayqpaown"))
        bigLuckyGiftWonMulShow = payload.getInt(StringTable.decode("dkianwem{aikhvayqpaownaujqy"))
        bigLuckyGiftWonCoins = payload.getInt(StringTable.decode("dkianwem{aikhvayqpaeqkpu"))

        //  连抽
        batchGiftSpecie = payload.getString(StringTable.decode("dcvejaikhvaurgekg")) ?: ""
        targetUserListJson = payload.getString(StringTable.decode("vctigvawugtankuv")) ?: ""

        luckyGiftType = payload.getInt(StringTable.decode("nwem{aikhvav{rg"))
        luckyGiftWonListStr = payload.getString(StringTable.decode("nwem{aikhvayqpankuv")) ?: ""
        giftAmount = payload.getInt(StringTable.decode("ikhvacoqwpv"))
        // When the stored version is not above 0, getTargetUserList uses the batch specie list
        // instead of targetUserListJson.
        versionCodeGift = payload.getInt(StringTable.decode("xgtukqpaikhv"))

        // This is the only place giftCbInfoJson is assigned, so getGiftRecordDuration returns 0
        // for messages built through populate.
        giftCbInfoJson = payload.getString(StringTable.decode("edakphq")) ?: ""

        // liveId and the specie type are the last fields read. A missing liveId becomes empty.
        liveId = payload.getString(StringTable.decode("nkxgakf")) ?: ""
        mSpecieType = payload.getInt(StringTable.decode("urgekgav{rg"))

    }

    override fun toString(): String {
        // Builds a one-line debug dump with decoded labels. The parsed lists and the callback info
        // print as null until their getters have run, so the output depends on which getters were
        // called before.
        val giftyMessage = StringBuilder()
        giftyMessage.append(StringTable.decode("IkhvOuiCvvcejogpv*oIkhvV{rg?)"))
            .append(mGiftType)
            .append(StringTable.decode("). oIkhvPcog?)"))
            .append(mGiftName)
            .append(StringTable.decode("). oFkcoqpf?"))
            .append(mDiamond)
            .append(StringTable.decode(". oVqvcnFkcoqpf?"))
            .append(mTotalDiamond)
            .append(StringTable.decode(". oKeqpWtn?)"))
            .append(mIconUrl)
            .append(StringTable.decode("). oWugtKf?)"))
            .append(mUserId)
            .append(StringTable.decode("). oTgeqtfKf?)"))
            .append(mRecordId)
            .append(StringTable.decode("). oVctigvWkf?)"))
            .append(mTargetUid)
            .append(StringTable.decode("). oIkhvCpkoWtn?)"))
            .append(mGiftAnimUrl)
            .append(StringTable.decode("). oIkhvCpkoUge?"))
            .append(mGiftAnimSec)
            .append(StringTable.decode(". oIkhvCpkoV{rg?)"))
            .append(mGiftAnimType)
            .append(StringTable.decode("). oIkhvKf?)"))
            .append(mGiftId)
            .append(StringTable.decode("). oIkhvEqkpu?"))
            .append(mGiftCoins)
            .append(StringTable.decode(". oWugtCxcvct?)"))
            .append(mUserAvatar)
            .append(StringTable.decode("). oWugtPkempcog?)"))
            .append(mUserNickname)
            .append(StringTable.decode("). oWugtIgpfgt?)"))
            .append(mUserGender)
            .append(StringTable.decode("). uegpg?)"))
            .append(scene)
            .append(StringTable.decode("). oXkrGzrktg?"))
            .append(mVipExpire)
            .append(StringTable.decode(". oXkrNgxgn?"))
            .append(mVipLevel)
            .append(StringTable.decode(". kuHtgg?"))
            .append(isFree)
            .append(StringTable.decode(". rqtvtckvHtcogV{rg?"))
            .append(portraitFrameType)
            .append(StringTable.decode(". rqtvtckvHtcogWtn?"))
            .append(portraitFrameUrl)
            .append(StringTable.decode(". oEqodqKf?)"))
            .append(mComboId)
            .append(StringTable.decode("). oEqodqEqwpv?"))
            .append(mComboCount)
            .append(StringTable.decode(". oUkpingEqodqCoqwpv?"))
            .append(mSingleComboAmount)
            .append(StringTable.decode(". oVctigvPkempcog?)"))
            .append(mTargetNickname)
            .append(StringTable.decode("). kuUocnnTgyctf?"))
            .append(isSmallReward)
            .append(StringTable.decode(". vqvcnNwem{IkhvYqpOwn?"))
            .append(totalLuckyGiftWonMul)
            .append(StringTable.decode(". vqvcnNwem{IkhvYqpOwnUjqy?"))
            .append(totalLuckyGiftWonMulShow)
            .append(StringTable.decode(". vqvcnNwem{IkhvYqpEqkpu?"))
            .append(totalLuckyGiftWonCoins)
            .append(StringTable.decode(". kuDkiTgyctf?"))
            .append(isBigReward)
            .append(StringTable.decode(". dkiNwem{IkhvYqpOwn?"))
            .append(bigLuckyGiftWonMul)
            .append(StringTable.decode(". dkiNwem{IkhvYqpOwnUjqy?"))
            .append(bigLuckyGiftWonMulShow)
            .append(StringTable.decode(". dkiNwem{IkhvYqpEqkpu?"))
            .append(bigLuckyGiftWonCoins)
            .append(StringTable.decode(". dcvejIkhvUrgekg?"))
            .append(batchGiftSpecie)
            .append(StringTable.decode(". vctigvWugtNkuvLuqp?"))
            .append(targetUserListJson)
            .append(StringTable.decode(". dcvejIkhvUrgekgNkuv?"))
            .append(batchGiftSpecieList)
            .append(StringTable.decode(". vctigvWugtNkuv?"))
            .append(targetUserList)
            .append(StringTable.decode(". xgtukqpEqfgIkhv?"))
            .append(versionCodeGift)
            .append(StringTable.decode(". nwem{IkhvV{rg?"))
            .append(luckyGiftType)
            .append(StringTable.decode(". nwem{IkhvYqpNkuv?"))
            .append(luckyGiftWonList)
            .append(StringTable.decode(". nwem{IkhvYqpNkuvUvt?"))
            .append(luckyGiftWonListStr)
            .append(StringTable.decode(". ikhvCoqwpv?"))
            .append(giftAmount)
            .append(StringTable.decode(". ikhvEdKphq?"))
            .append(giftCbInfo)
            .append(StringTable.decode(". ikhvEdKphqLuqp?"))
            .append(giftCbInfoJson)
            .append(StringTable.decode(". nkxgKf?"))

            .append(liveId)
            .append(')')

        return giftyMessage.toString()
    }

    override fun getSummary(): String {
        // Wraps the resource string in square brackets to produce the short summary text.
        return "[" + getString2(R.string.hjp) + "]"
    }


}
