/*
 * Holds the outcome of one gift send: the server's reply, read by Gson through the SerializedName
 * keys, together with client-side fields such as combo counts, gift source and selected position.
 * Helper methods derive values from this state: JSON of the batch recipient list (whole or
 * filtered to one receiver), the first recipient's specie values, a rescaled lucky multiplier and
 * simple type flags. Equality and hashing are hand-written over every constructor property. Debug
 * log tags are rebuilt at call time by the private decode routine.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.gift.ComboLuckyGift
import app.json.JsonUtils
import app.ui4.AppLog
import unnamed.ImageCaptureHelper

/**
 * All properties are mutable `var`s except totalLuckyGiftWonMulShow, so a value can be updated in
 * place after parsing. sendResult and sendGiftFrom have no default and must always be given.
 */
data class GiftResultInfo(
    var coins: Int = 0, // 本次礼物价值
    @SerializedName("display_coins")
    var displayCoins: Int = 0, // 溢价后本次礼物价值
    var specie: Int = 0, //本次赠送携带的钞票总和
    var specieType: Int = 0, // 1： 旧版提示， 2： 新款提示
    @SerializedName("record_id")
    var recordId: String = "", // 赠送礼物唯一id
    @SerializedName("wish_gift_remaining")
    var wishGiftRemaining: Int = 0, // 剩余炸车礼物购买次数
    @SerializedName("gift_details")
    var batchGiftDetails: List<BatchGiftDetails>? = null, // 批量送礼的收礼者列表，1为全麦，0为普通礼物
    var giftInfo: GiftInfo? = null,
    var type: String = "",
    var sendResult: String,
    var sendGiftFrom: String,
    var comboId: String? = null,
    var comboCount: Int = 0, // 连击倍数
    var singleComboAmount: Int = 0, // 一次连击数量
    var comboLuckyGift: ComboLuckyGift? = null,
    var sendGiftType: String? = null,
    var targetUser: UserInfo? = null, // 非批量送礼时使用，单独指定的收礼者
    var senderUid: String? = null, // 送礼者uid

    @SerializedName("lucky_gift_free_remaining")
    var luckyGiftFreeRemaining: Int = -1, // 剩余幸运礼物免费次数
    @SerializedName("lucky_gift_won_detail")
    var luckyGiftDetail: List<LuckyGiftItem>? = null, // 单个礼物获奖详情，包括勋章信息，倍数信息
    @SerializedName("lucky_gift_won_mul")
    var totalLuckyGiftWonMul: Int = 0, // 该次幸运礼物总倍数 * luckyGiftAmount实际倍数
    @SerializedName("lucky_gift_won_mul_show")
    val totalLuckyGiftWonMulShow: Int = 0, // 该次幸运礼物总倍数 * luckyGiftAmount实际倍数 * 10000
    @SerializedName("display_lucky_gift_won_coins")
    var totalDisplayLuckyGiftWonCoins: Int = 0, // 溢价后幸运礼物中奖金额，特殊言语显示
    @SerializedName("lucky_gift_won_msg_type")
    var totalLuckyGiftWonMsgType: Int = 0, // 中奖公屏消息类型，1.五倍以下不发公屏，2.五倍-十倍发第一个公屏，3.十倍以上发第二个公屏
    @SerializedName("lucky_gift_type")
    var luckyGiftType: Int = 0, //  0-非幸运礼物， 1-分享礼物，2-广播礼物
    @SerializedName("lucky_gift_won_list")
    var luckyGiftWonList: List<LuckyGiftWon>? = ArrayList(), //中奖信息列表

    @SerializedName("gift_cnt")
    var giftAmount: Int = 0, // 本次赠送礼物数量
    var giftFrom: String? = null, // 本次礼物来源（bag/input）
    var giftBagCount: Int = 0, // 礼物背包数量显示
    var liveId: String? = null, // 房间号
    var selectGiftPosition: Int = -1, //选中礼物位置
    var errorCode: String? = null,
) {

    // Mixes every constructor property with the usual 31-multiplier scheme, in the same order that
    // equals compares them. Because the fields are mutable, changing one after the object is
    // placed in a hash-based collection changes its hash.
    override fun hashCode(): Int {
        var result = coins
        result = 31 * result + displayCoins
        result = 31 * result + specie
        result = 31 * result + specieType
        result = 31 * result + recordId.hashCode()
        result = 31 * result + wishGiftRemaining
        // A null nullable field adds 0, so null and an absent value hash the same way.
        result = 31 * result + (batchGiftDetails?.hashCode() ?: 0)
        result = 31 * result + (giftInfo?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + sendResult.hashCode()
        result = 31 * result + sendGiftFrom.hashCode()
        result = 31 * result + (comboId?.hashCode() ?: 0)
        result = 31 * result + comboCount
        result = 31 * result + singleComboAmount
        result = 31 * result + (comboLuckyGift?.hashCode() ?: 0)
        result = 31 * result + (sendGiftType?.hashCode() ?: 0)
        result = 31 * result + (targetUser?.hashCode() ?: 0)
        result = 31 * result + (senderUid?.hashCode() ?: 0)
        result = 31 * result + luckyGiftFreeRemaining
        result = 31 * result + (luckyGiftDetail?.hashCode() ?: 0)
        result = 31 * result + totalLuckyGiftWonMul
        result = 31 * result + totalLuckyGiftWonMulShow
        result = 31 * result + totalDisplayLuckyGiftWonCoins
        result = 31 * result + totalLuckyGiftWonMsgType
        result = 31 * result + luckyGiftType
        result = 31 * result + (luckyGiftWonList?.hashCode() ?: 0)
        result = 31 * result + giftAmount
        result = 31 * result + (giftFrom?.hashCode() ?: 0)
        result = 31 * result + giftBagCount
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + selectGiftPosition
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    // Compares the same property set as hashCode, which keeps equal objects at equal hashes. It
    // returns at the first field that differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An `is` check, so a subclass instance can compare equal.
        if (other !is GiftResultInfo) return false

        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (specie != other.specie) return false
        if (specieType != other.specieType) return false
        if (recordId != other.recordId) return false
        if (wishGiftRemaining != other.wishGiftRemaining) return false
        if (batchGiftDetails != other.batchGiftDetails) return false
        if (giftInfo != other.giftInfo) return false
        if (type != other.type) return false
        if (sendResult != other.sendResult) return false
        if (sendGiftFrom != other.sendGiftFrom) return false
        if (comboId != other.comboId) return false
        if (comboCount != other.comboCount) return false
        if (singleComboAmount != other.singleComboAmount) return false
        if (comboLuckyGift != other.comboLuckyGift) return false
        if (sendGiftType != other.sendGiftType) return false
        if (targetUser != other.targetUser) return false
        if (senderUid != other.senderUid) return false
        if (luckyGiftFreeRemaining != other.luckyGiftFreeRemaining) return false
        if (luckyGiftDetail != other.luckyGiftDetail) return false
        if (totalLuckyGiftWonMul != other.totalLuckyGiftWonMul) return false
        if (totalLuckyGiftWonMulShow != other.totalLuckyGiftWonMulShow) return false
        if (totalDisplayLuckyGiftWonCoins != other.totalDisplayLuckyGiftWonCoins) return false
        if (totalLuckyGiftWonMsgType != other.totalLuckyGiftWonMsgType) return false
        if (luckyGiftType != other.luckyGiftType) return false
        if (luckyGiftWonList != other.luckyGiftWonList) return false
        if (giftAmount != other.giftAmount) return false
        if (giftFrom != other.giftFrom) return false
        if (giftBagCount != other.giftBagCount) return false
        if (liveId != other.liveId) return false
        if (selectGiftPosition != other.selectGiftPosition) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    // Serializes the whole batchGiftDetails list to JSON. It returns null when the list is null or
    // empty, and also when serialization throws.
    fun getTargetUserListJson(): String? {
        if (batchGiftDetails.isNullOrEmpty()) {
            return null
        }
        try {
            val gson = JsonUtils.gsonLazy
            val json = JsonUtils.toJson2(batchGiftDetails)
            // The log tag is decoded at runtime from the stored string.
            AppLog.logDebug(decode("igvVctigvWugtNkuvLuqp"), json)
            return json
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // Returns the JSON of only the batch entries whose toUid equals the given id. It returns null
    // when there is no list, no match, or an exception.
    fun getBatchGiftDetailsJson(toUid: String?): String? {
        if (batchGiftDetails.isNullOrEmpty()) {
            return null
        }
        try {
            val list = batchGiftDetails?.let { ArrayList(it) }?.filter {
                // Kotlin `==` is null-safe, so a null toUid selects entries whose toUid is also
                // null.
                it.toUid == toUid
            }

            if (list.isNullOrEmpty()) {
                return null
            }

            val json = JsonUtils.toJson2(list)
            AppLog.logDebug(decode("igvDcvejIkhvFgvcknuLuqp"), json)
            return json
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // Treats the first batch entry as the owner. With no entries it returns 0.
    fun getOwnerSpecie(): Int {
        return batchGiftDetails?.firstOrNull()?.specie ?: 0
    }

    fun getOwnerSpecieType(): Int {
        // With no entries the default is 1, which isNewSpecieType reads as the old style.
        return batchGiftDetails?.firstOrNull()?.specieType ?: 1
    }

    // The server sends the multiplier scaled by 10000, so 25000 becomes 2.5f.
    fun getRealTotalLuckyGiftWonMulShow(): Float {
        return totalLuckyGiftWonMulShow.toFloat() / 10000
    }

    // Uses integer division, so the remainder is dropped: specie 100 with singleComboAmount 3
    // gives 33.
    fun getUnitPrice(): Int {
        return specie / singleComboAmount
    }

    // This is an exact, case-sensitive match on "bag". A null giftFrom gives false.
    fun isFromBag(): Boolean {
        return giftFrom == "bag"
    }

    // Any value above 1 counts as new: 1 and 0 give false, while 2 gives true.
    fun isNewSpecieType(): Boolean {
        return specieType > 1
    }

    // This is true only with two or more recipients. A single entry or a null list gives false.
    fun isSendAllMic(): Boolean {
        return (batchGiftDetails?.size ?: 0) > 1
    }

    // Only luckyGiftType 1 matches. Type 2 and type 0 give false.
    fun isShareLuckyGift(): Boolean {
        return luckyGiftType == 1
    }

    // 还原编码过的字符串
    private fun decode(encoded: String): String {
        // The output has the same length as the input, one character for each input character.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes from 33 to 127 are transformed. Any other character, including spaces and
            // non-ASCII, is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                // A negative result from sumMod is lifted by 94 before the offset of 33 is added
                // back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The rebuilt characters become a new String, which the getters above use as a log tag.
        return String(chars)
    }
}
