/*
 * Holds one gift record filled from JSON through the Gson field names and passes it between
 * Android components as a Parcelable. Its getters turn the raw fields into expiry checks, a
 * remaining-hours text, an animation flag and the default amount gear. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, including a 0/1 presence
 * flag before the gear list and before the activity info. The setters of giftBagCount and isSelect
 * notify data binding so that bound views refresh.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R
import app.ui4.AppLog
import app.ui4.getString2
import app.core2.App
import strings.StringDecoder
import unnamed.CharShift

/**
 * createFromParcel passes its values by position in this parameter order, so adding or reordering
 * a parameter needs the same change there and in writeToParcel.
 */
class GiftInfo(
    @SerializedName("coins")
    var coins: Int = 0,
    @SerializedName("display_coins")
    var displayCoins: Int = 0,
    @SerializedName("ctime")
    var ctime: String? = "",
    @SerializedName("gift_rank")
    var giftRank: String? = "",
    @SerializedName("gift_name")
    var giftName: String? = "",
    @SerializedName("icon_url")
    var iconUrl: String? = "",
    @SerializedName("id")
    var giftId: String? = "",
    @SerializedName("animation_duration_sec")
    var animationDurationSec: Int = 0,
    @SerializedName("animation_file_type")
    var animationFileType: String? = "",
    @SerializedName("animation_file_url")
    var animationFileUrl: String? = "",
    var specie: Int = 0,
    @SerializedName("gift_type")
    var giftType: String? = decodeShifted("ikhvapqtocn"),
    @SerializedName("specie_rate")
    var specieRate: String? = null,
    @SerializedName("gift_cnt_gear")
    var giftAmountList: List<GiftCountGear>? = null,
    @SerializedName("gift_group")
    var giftGroup: String? = "",
    @SerializedName("required_level")
    var requiredLevel: Int = 0, // 使用礼物需要达到的等级
    @SerializedName("gift_group_sort")
    var giftGroupSort: String? = "",
    @SerializedName("gift_group_icon")
    var giftGroupIcon: String? = "",
    @SerializedName("activity_info")
    var giftActivityInfo: GiftActivityInfo? = null,
    @SerializedName("count")
    var count: Int = 0,  // 背包礼物个数
    @SerializedName("expire_at")
    val expireAt: Long = 0L, // 过期时间 时间戳 秒
    @SerializedName("gift_property")
    var giftProperty: Int = 0,
    @SerializedName("specie_type")
    var specieType: Int = 0
) : BaseObservable(), Parcelable {

    // 背包礼物个数，读取时与 count 同步
    var giftBagCount: Int = 0
        get() {
            // Every read copies count into the backing field, so count decides the value and
            // anything stored only in the field is overwritten.
            field = count
            return field
        }
        set(value) {
            field = value
            // Both fields are written because reads return count, so a value written only to the
            // backing field would be lost on the next read.
            count = value
            // The notification comes after both writes so an observer that reads the property sees
            // the new count.
            notifyPropertyChanged(8)
        }

    var isSelect: Boolean = false
        set(value) {
            field = value
            // Observers are notified on every assignment, even when the value does not change.
            notifyPropertyChanged(27)
        }

    // 检查证是否可以显示有效期
    fun showValidityPeriod(): Boolean {
        val expireAt = expireAt
        // Only a positive timestamp counts, so zero (no expiry) and negative values both return
        // false.
        return expireAt > 0L
    }

    private var giftGroupIconObj: JsonObject? = null
    fun getGroupIconObj(): JsonObject? {
        if (giftGroupIconObj == null) {
            // The icon text is parsed once and cached, so later changes to giftGroupIcon are not
            // seen here. Empty or null text, or JSON that is not an object, gives null.
            val parsed = if (giftGroupIcon.isNullOrEmpty()) null else JsonParser.parseString(giftGroupIcon)
            giftGroupIconObj = if (parsed != null && parsed.isJsonObject) parsed.asJsonObject else null
        }
        return giftGroupIconObj
    }

    // 是否在父模板组
    fun filterGiftGroup(iconModule: String?): Boolean =
        giftGroup?.split(decodeShifted("~"))?.find { iconModule == it } != null

    // 检查证是否可以礼物
    fun checkExpireAt(): Boolean {
        val expireAt = expireAt
        // Zero means the gift never expires and is usable, while any negative value is always
        // unusable.
        if (expireAt == 0L) return true
        if (expireAt < 0) return false
        // expireAt is in seconds, so milliseconds are divided by 1000; for example, expireAt = now
        // + 10 gives 10 and true, and expireAt = now gives 0 and false.
        val currentTime = System.currentTimeMillis() / 1000
        val remainingSec = expireAt - currentTime // 差的秒数
        return (remainingSec > 0)
    }

    // 动画礼物
    val isAnimGift: Boolean
        get() {
            // A null or blank URL gives false, and a non-blank URL also needs a file type equal to
            // the SVGA or MP4 value of GiftAnimType.
            animationFileUrl?.let {
                if (it.isBlank().not()) {
                    if (animationFileType == GiftAnimType.SVGA.value || animationFileType == GiftAnimType.MP4.value) {
                        return true
                    }
                }
            }
            return false
        }

    // 背包免费礼物
    val isFreeLuckyGift: Boolean
        get() = giftType == "gift_free_lucky"

    // 获取剩余小时
    val remainingHours: String
        get() {
            // Negative timestamps and ones already past return the same string resource.
            if (expireAt < 0) {
                return getString2(R.string.q8e)
            }
            val currentTime = System.currentTimeMillis() / 1000
            val remainingSec = expireAt - currentTime // 差的秒数
            // expireAt of 0 also lands here, because now minus a positive time gives a negative
            // difference.
            if (remainingSec <= 0) {
                return getString2(R.string.q8e)
            }

            // Partial hours round up: 3601 seconds gives 1 + 1 = 2 and 7200 gives exactly 2, so
            // any positive remainder shows at least 1.
            var remainingHours = (remainingSec / 3600).toInt()
            if (remainingSec % 3600 > 0) remainingHours += 1

            AppLog.logDebug(
                StringDecoder.decode("IkhvOqfgn"),
                StringDecoder.decode("igvTgockpkpiJqwtu tgockpkpiUgeqpfu?") + remainingSec +
                    StringDecoder.decode(".jqwtu?") + remainingHours
            )
            // remainingHours picks the plural form and is also passed as the format argument.
            return App.instance.resources.getQuantityString(R.plurals.opu, remainingHours, remainingHours)
        }

    // 从礼物选择列表中获取选中 倍数的组位置 默认0
    val selectAmountPosition: Int
        get() {
            // The loop never breaks, so when several gears have isDefault 1 the last index wins; a
            // null or empty list, or no default, gives 0.
            var position = 0
            val amountList = giftAmountList
            if (amountList != null && amountList.isNullOrEmpty().not()) {
                for ((index, data) in amountList.withIndex()) {
                    if (data.isDefault == 1) {
                        position = index
                    }
                }
            }
            return position
        }

    // 从礼物选择列表中获取选中 倍数的值 默认1
    val selectAmount: Int
        get() {
            var giftAmount = 1
            val amountList = giftAmountList
            if (amountList != null && amountList.isNullOrEmpty().not()) {
                // find returns the first gear with isDefault 1, so with several defaults this
                // amount comes from the first match while selectAmountPosition reports the last;
                // no match keeps 1.
                amountList.find { it.isDefault == 1 }?.let { mDefault ->
                    giftAmount = mDefault.amount
                }
            }
            return giftAmount
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coins)
        parcel.writeInt(displayCoins)
        parcel.writeString(ctime)
        parcel.writeString(giftRank)
        parcel.writeString(giftName)
        parcel.writeString(iconUrl)
        parcel.writeString(giftId)
        parcel.writeInt(animationDurationSec)
        parcel.writeString(animationFileType)
        parcel.writeString(animationFileUrl)
        parcel.writeInt(specie)
        parcel.writeString(giftType)
        parcel.writeString(specieRate)
        val amountList = giftAmountList
        // A 0 marks a null list; otherwise a 1, the size and each gear follow, in the same order
        // createFromParcel reads them.
        if (amountList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountList.size)
            for (gear in amountList) {
                gear.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(giftGroup)
        parcel.writeInt(requiredLevel)
        parcel.writeString(giftGroupSort)
        parcel.writeString(giftGroupIcon)
        val activityInfo = giftActivityInfo
        // The same 0/1 flag guards the activity info so the reader knows whether to call its
        // CREATOR.
        if (activityInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(count)
        parcel.writeLong(expireAt)
        parcel.writeInt(giftProperty)
        parcel.writeInt(specieType)
    }

    // Returns 0, so the parcel declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            // Kotlin evaluates the arguments left to right, so each read pulls the next value in
            // the order writeToParcel wrote it.
            return GiftInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a flag of 1, matching the writer, which skips it
                    // for a null list.
                    val size = parcel.readInt()
                    val list = ArrayList<GiftCountGear>(size)
                    for (index in 0 until size) {
                        list.add(GiftCountGear.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GiftActivityInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives an array of nulls of the requested size, as Parcelable.Creator requires for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfo> = Creator()

        // 还原移位编码的字符串，只处理可打印的 ASCII 字符
        private fun decodeShifted(encoded: String): String {
            // The output keeps the input length, and each character is handled on its own.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only codes from 33 to 127 are changed, and every other character is copied
                // unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    // A negative result from CharShift.shift is wrapped by adding 94 once before
                    // 33 is added back.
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
}
