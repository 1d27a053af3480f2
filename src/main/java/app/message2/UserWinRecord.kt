/*
 * Models a win-record attachment of type 9 that moves between objects and a ParamMap payload.
 * populate or fromPayload fills the private fields, and toPayload writes them back under keys
 * decoded at run time. Read accessors and toString expose the state afterwards. getSummary builds
 * its text from a fixed string with a character-by-character shift, not from any field.
 */
package app.message2

import activity.MiscUtils
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.login.MathUtils
import app.convert.LongConverter
import app.util.Logger
import app.params.ParamMap
import unnamed.ImageCaptureHelper

/**
 * 用户中奖记录消息附件数据类，附件类型为 9。
 */
class UserWinRecord : BaseAttachment(9) {
    /** 用户ID。 */
    private var userId: String? = null
    /** 用户昵称。 */
    private var nickName: String? = null
    /** 用户赢得次数。 */
    private var wonTimes = 0
    /** 用户赢得次数的展示值。 */
    private var wonTimesShow = 0f
    /** 用户赢得金币数量。 */
    private var wonCoins = 0
    /** 礼物资源URL。 */
    private var giftUrl: String? = MediaHelper.decodeText("")
    /** 是否为私有消息。 */
    private var isPrivate = true
    /** 组合ID。 */
    private var comboId: String? = MediaHelper.decodeText("")
    /** 用户类型。 */
    private var uType: String? = MediaHelper.decodeText("")
    /** 现金等级。 */
    private var cashLevel = 0

    /**
     * 功能用途：提供卡片摘要文本，用于消息列表展示。
     * 返回值：由内置字符串逐字符移位解码得到的摘要字符串。
     */
    override fun getSummary(): String {
        // The array length 9 must match the length of the literal read below, or indexing will
        // fail.
        val chars = CharArray(9)
        for (index in 0 until 9) {
            var code = "nwem{Ikhv"[index].code
            // 仅对可打印 ASCII 字符做循环移位
            if (code <= 127 && code >= 33) {
                // Characters from 33 to 127 are moved into the range 0 to 93, shifted by
                // ImageCaptureHelper.modShift with modulus 94, and mapped back by adding 33.
                // Characters outside that range are copied as they are.
                var shifted = ImageCaptureHelper.modShift(code, -33, -2, 94)
                // A negative shift result is wrapped into range. For example, a result of -1
                // becomes 93, which is then written as code 126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * 功能用途：快速设置中奖记录所需的核心属性。
     * 使用场景：创建消息时一次性填充所有字段。
     * 参数：
     * - userId：用户ID
     * - nickName：用户昵称
     * - wonTimes：赢得次数
     * - wonTimesShow：赢得次数展示值
     * - wonCoins：赢得金币数
     * - giftUrl：资源URL
     * - isPrivate：是否私有
     * - comboId：组合ID
     * - cashLevel：现金等级
     * - uType：用户类型
     * 返回值：无。
     * 注意事项：直接赋值，不做有效性校验。
     */
    fun populate(
        userId: String?,
        nickName: String?,
        wonTimes: Int,
        wonTimesShow: Float,
        wonCoins: Int,
        giftUrl: String?,
        isPrivate: Boolean,
        comboId: String?,
        cashLevel: Int,
        uType: String?
    ) {
        // Every field is overwritten, including with nulls. Nothing is merged with the previous
        // state, and nothing is checked.
        this.userId = userId
        this.nickName = nickName
        this.wonTimes = wonTimes
        this.wonTimesShow = wonTimesShow
        this.wonCoins = wonCoins
        this.giftUrl = giftUrl
        this.isPrivate = isPrivate
        this.comboId = comboId
        this.cashLevel = cashLevel
        this.uType = uType
    }

    /**
     * 功能用途：将对象序列化为载荷键值表。
     * 返回值：ParamMap，包含各字段的键值。
     */
    override fun toPayload(): ParamMap {
        // A new map is built on every call, so the caller owns the returned payload.
        val paramMap = ParamMap()
        paramMap.put(MediaHelper.decodeText("wugtakf"), userId)
        paramMap.put(MediaHelper.decodeText("wugtapkempcog"), nickName)
        // putIntAndDecode gets wonTimes, the map, its decoded key and the encoded key of the next
        // field. It returns a string that is used as the key for wonTimesShow, so each helper call
        // must come right before the put that uses its result.
        val intAndDecode = MathUtils.HelperFunctions.putIntAndDecode(
            wonTimes,
            paramMap,
            MediaHelper.decodeText("yqpavkogu"),
            "yqpavkoguaujqy"
        )
        // Here the key comes from the helper rather than from MediaHelper.decodeText, and the
        // Float is stored as is.
        paramMap.put(intAndDecode, wonTimesShow)
        val intAndDecode2 = MathUtils.HelperFunctions.putIntAndDecode(
            wonCoins,
            paramMap,
            MediaHelper.decodeText("yqpaeqkpu"),
            "ikhvawtn"
        )
        paramMap.put(intAndDecode2, giftUrl)
        // isPrivate and comboId use keys decoded directly. The remaining int-and-value pairs
        // repeat the helper pattern above.
        paramMap.put(MediaHelper.decodeText("kuartkxcvg"), isPrivate)
        paramMap.put(MediaHelper.decodeText("eqodqakf"), comboId)
        val intAndDecode3 = MathUtils.HelperFunctions.putIntAndDecode(
            cashLevel,
            paramMap,
            MediaHelper.decodeText("ecujangxgn"),
            "wav{rg"
        )
        paramMap.put(intAndDecode3, uType)
        return paramMap
    }

    /**
     * 功能用途：从载荷键值表解析出对象字段。
     * 参数：load：ParamMap键值表，为 null 时不做任何处理。
     * 返回值：无。
     */
    override fun fromPayload(load: ParamMap?) {
        // A null payload leaves every field as it was. A non-null payload replaces all ten fields
        // with whatever the getters return for each key.
        if (load != null) {
            userId = load.getString(MediaHelper.decodeText("wugtakf"))
            nickName = load.getString(MediaHelper.decodeText("wugtapkempcog"))
            wonTimes = load.getInt(MediaHelper.decodeText("yqpavkogu"))
            // The show value is accepted either as a Number or as text. For example, 2 becomes
            // 2.0f, and " 3.5 " is trimmed and becomes 3.5f.
            val float = load[MediaHelper.decodeText("yqpavkoguaujqy")].let {
                (it as? Number)?.toFloat() ?: it?.toString()?.trim()?.toFloatOrNull()
            }
            // A missing key or unparsable text such as "abc" ends up as null here, so wonTimesShow
            // falls back to 0.0f.
            wonTimesShow = float ?: 0.0f
            wonCoins = load.getInt(MediaHelper.decodeText("yqpaeqkpu"))
            giftUrl = load.getString(MediaHelper.decodeText("ikhvawtn"))
            isPrivate = load.getBoolean(MediaHelper.decodeText("kuartkxcvg"))
            comboId = load.getString(MediaHelper.decodeText("eqodqakf"))
            cashLevel = load.getInt(MediaHelper.decodeText("ecujangxgn"))
            uType = load.getString(MediaHelper.decodeText("wav{rg"))
        }
    }

    /**
     * 功能用途：返回对象的可读字符串，便于日志与调试。
     * 返回值：包含关键字段的组合字符串。
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // toString chains helpers from several classes on one builder, and the output follows the
        // call order.
        sb.append(MediaHelper.decodeText("Nwem{IkhvCvvcejogpv*wugtKf?"))
        MiscUtils.appendDecodedPair(sb, userId, ". pkemPcog?")
        MiscUtils.appendDecodedPair(sb, nickName, ". yqpVkogu?")
        Logger.appendInt(sb, wonTimes, ". yqpVkoguUjqy?")
        // The Float is appended directly, and the next label is added by a separate append,
        // because no helper handles Float here.
        sb.append(wonTimesShow)
        sb.append(MediaHelper.decodeText(". yqpEqkpu?"))
        Logger.appendInt(sb, wonCoins, ". ikhvWtn?")
        MiscUtils.appendDecodedPair(sb, giftUrl, ". kuRtkxcvg?")
        MessageHelper.appendBooleanAndKey(sb, isPrivate, ". eqodqKf?")
        MiscUtils.appendDecodedPair(sb, comboId, ". wV{rg?")
        return ImageCaptureHelper.appendStringAndChar(sb, uType, ')')
    }

    /**
     * 功能用途：获取用户昵称，用于界面显示。
     * 返回值：昵称字符串。
     */
    fun getNickName(): String? {
        return nickName
    }

    /**
     * 功能用途：判断消息是否为私有。
     * 返回值：true 表示私有；false 表示公开。
     */
    fun isPrivate(): Boolean {
        return isPrivate
    }

    /**
     * 功能用途：获取赢得的金币数量。
     * 返回值：金币数量。
     */
    fun getWonCoins(): Int {
        return wonCoins
    }

    /**
     * 功能用途：获取用户ID。
     * 返回值：用户ID字符串。
     */
    fun getUserId(): String? {
        return userId
    }

    /**
     * 功能用途：用于判断发送者是否为普通用户。
     * 返回值：uType 为 "user" 时返回 true。
     */
    fun isUser(): Boolean {
        // The constant is on the left, so a null uType gives false instead of throwing. The match
        // is exact and case-sensitive.
        return "user" == uType
    }

    /**
     * 功能用途：获取现金等级。
     * 返回值：现金等级整数。
     */
    fun getCashLevel(): Int {
        return cashLevel
    }

    /**
     * 功能用途：获取礼物资源URL。
     * 返回值：资源URL字符串。
     */
    fun getGiftUrl(): String? {
        return giftUrl
    }

    companion object {
        private const val CASH_LEVEL = "cash_level"
        private const val COMBO_ID = "combo_id"
        private const val GIFT_URL = "gift_url"
        private const val IS_PRIVATE = "is_private"
        private const val USER_ID = "user_id"
        private const val USER_NICKNAME = "user_nickname"
        private const val USER_TYPE = "u_type"
        private const val WON_COINS = "won_coins"
        private const val WON_TIMES = "won_times"
        private const val WON_TIMES_SHOW = "won_times_show"
    }
}
