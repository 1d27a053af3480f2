/*
 * Carries the data for a campaign pop-up dialog: ids, text, a reward list, image URLs, a link and
 * colour strings, with JSON keys set by the @SerializedName annotations. It is a NotificationCmd
 * and is also Parcelable, so writeToParcel and the CREATOR companion must handle the thirteen
 * properties in the same order, with the reward list framed by a presence flag and a count.
 * parseTitleColor and parseBackgroundColor turn the optional colour strings into ARGB ints. They
 * use a built-in value when the string is null and return -1 when parsing fails. equals and
 * hashCode cover every property, private ones included.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import app.util.Logger.HashCombiner
import unnamed.ImageCaptureHelper

/**
 * popType, titleColor and backgroundColor are private, so callers reach the colours only through
 * the parse methods, and popType appears only in toString, parceling and equality.
 */
class CommonCampaignDialogCmd (
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("msg")
    val title: String?,
    @SerializedName("rank_msg")
    val rankMsg: String?,
    @SerializedName("rewards")
    val rewards: List<CampaignReward>?,
    @SerializedName("background_img")
    val backgroundImg: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("pop_id")
    val popId: String?,
    @SerializedName("pop_type")
    private val popType: String?,
    @SerializedName("pop_title")
    val popTitle: String?,
    @SerializedName("msg_color")
    private val titleColor: String?,
    @SerializedName("pop_item_image")
    val itemBackgroundImg: String?,
    @SerializedName("background_img_color")
    private val backgroundColor: String?,
    @SerializedName("pop_button_image")
    val buttonImgUrl: String?
): NotificationCmd(), Parcelable {
    /**
     * Builds an instance with every property null, so both parse methods take their fallback path
     * and writeToParcel writes a 0 flag for rewards.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Color.parseColor throws on text it cannot read, such as an empty string or bad hex digits,
     * and runCatching turns any throw into -1, which as an ARGB int is 0xFFFFFFFF, opaque white.
     */
    fun parseTitleColor(): Int {
        return runCatching {
            // Decodes the fallback value when no colour is set
            Color.parseColor(titleColor ?: run {
                // Builds the nine-character fallback: characters with codes 33 to 127 are remapped
                // through shiftCode, wrapped back into range by adding 94 when negative, and
                // offset by 33; any other character is copied unchanged.
                val chars = CharArray(9)
                for (index in 0 until 9) {
                    var code = "%HH867996"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            })
        }.getOrElse { -1 }
    }

    /**
     * Works the same way as parseTitleColor, but on backgroundColor with its own nine-character
     * fallback; any throw again yields -1.
     */
    fun parseBackgroundColor(): Int {
        return runCatching {
            // Decodes the fallback value when no colour is set
            Color.parseColor(backgroundColor ?: run {
                val chars = CharArray(9)
                for (index in 0 until 9) {
                    var code = "%HHHHHHHH"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            })
        }.getOrElse { -1 }
    }

    /**
     * Starts with a fixed prefix from MediaHelper.decrypt, then pairs each property with a label
     * string through the helper classes, with rewards going through the list variant, and ends
     * with buttonImgUrl and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decrypt("EqooqpEcorckipFkcnqiEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". vkvng?")
        MiscUtils.appendDecodedPair(builder, title, ". tcpmOui?")
        MiscUtils.appendDecodedPair(builder, rankMsg, ". tgyctfu?")
        HashCombiner.appendDecodedList(builder, rewards, ". dcemitqwpfKoi?")
        MiscUtils.appendDecodedPair(builder, backgroundImg, ". nkpm?")
        MiscUtils.appendDecodedPair(builder, link, ". rqrKf?")
        MiscUtils.appendDecodedPair(builder, popId, ". rqrV{rg?")
        MiscUtils.appendDecodedPair(builder, popType, ". rqrVkvng?")
        MiscUtils.appendDecodedPair(builder, popTitle, ". vkvngEqnqt?")
        MiscUtils.appendDecodedPair(builder, titleColor, ". kvgoDcemitqwpfKoi?")
        MiscUtils.appendDecodedPair(builder, itemBackgroundImg, ". dcemitqwpfEqnqt?")
        MiscUtils.appendDecodedPair(builder, backgroundColor, ". dwvvqpKoiWtn?")
        return ImageCaptureHelper.appendStringAndChar(builder, buttonImgUrl, ')')
    }

    /**
     * The write order must match the read order in createFromParcel; adding, removing or moving a
     * field on one side only shifts every later read. Example: null rewards writes one int 0,
     * while two rewards write 1, then 2, then each reward's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(rankMsg)
        if (rewards == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            rewards.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(backgroundImg)
        parcel.writeString(link)
        parcel.writeString(popId)
        parcel.writeString(popType)
        parcel.writeString(popTitle)
        parcel.writeString(titleColor)
        parcel.writeString(itemBackgroundImg)
        parcel.writeString(backgroundColor)
        parcel.writeString(buttonImgUrl)
    }

    /**
     * 0 declares that the parceled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirteen properties; rewards uses List equality, so lists match when their
     * elements are equal in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonCampaignDialogCmd) return false
        if (uid != other.uid) return false
        if (title != other.title) return false
        if (rankMsg != other.rankMsg) return false
        if (rewards != other.rewards) return false
        if (backgroundImg != other.backgroundImg) return false
        if (link != other.link) return false
        if (popId != other.popId) return false
        if (popType != other.popType) return false
        if (popTitle != other.popTitle) return false
        if (titleColor != other.titleColor) return false
        if (itemBackgroundImg != other.itemBackgroundImg) return false
        if (backgroundColor != other.backgroundColor) return false
        if (buttonImgUrl != other.buttonImgUrl) return false
        return true
    }

    /**
     * Folds the same thirteen properties with multiplier 31 in declaration order, with null
     * counting as 0, so objects that are equal hash alike. Example: with only uid = "a" set, the
     * result is 97 * 31^12 in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (rankMsg?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (backgroundImg?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (popId?.hashCode() ?: 0)
        result = 31 * result + (popType?.hashCode() ?: 0)
        result = 31 * result + (popTitle?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + (itemBackgroundImg?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (buttonImgUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as a static field of the class.
     */
    companion object CREATOR : Parcelable.Creator<CommonCampaignDialogCmd> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): CommonCampaignDialogCmd {
            return CommonCampaignDialogCmd(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null reward list, otherwise the size follows
                if (parcel.readInt() == 0) null else {
                    // The list is presized to the count that was read, and each CampaignReward
                    // consumes its own fields before the next one is read.
                    val size = parcel.readInt()
                    val rewards = ArrayList<CampaignReward>(size)
                    repeat(size) {
                        rewards.add(CampaignReward.CREATOR.createFromParcel(parcel))
                    }
                    rewards
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CommonCampaignDialogCmd?> {
            return arrayOfNulls(size)
        }
    }
}
