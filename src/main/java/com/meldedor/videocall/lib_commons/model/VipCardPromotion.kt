/*
 * Holds an optional item list from JSON, reports the coin amount, and crosses Android Parcel
 * boundaries by hand. writeToParcel and the nested Creator must handle the same sequence: a
 * presence flag, then the count, then each item in order.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import unnamed.ImageCaptureHelper

data class VipCardPromotion(
    @SerializedName("total_get_list")
    val totalList: List<ItemList>? = null
): Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
        val cs = CharArray(27)
        // Shift each printable ASCII character of the label back within the 33..126 range
        for (i in 0 until 27) {
            var charAt = "XkrEctfRtqoqvkqp*vqvcnNkuv?"[i].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.addMod(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[i] = charAt.toChar()
        }
        MiscUtils.appendChars(cs, builder)
        return MiscUtils.appendListChar(builder, totalList, ')')
    }


    /**
     * Takes the first item whose itemType equals coin. For items gem 5, coin 30, coin 10 it
     * returns 30. A null list, or a list with no coin item, gives 0.
     */
    fun getAmount(): Int {

        return totalList?.find {
            it.itemType == "coin"
        }?.itemAmount ?: 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null list and 1 a present one, so an empty list comes back empty rather
        // than null.
        if (totalList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalList.size)
            for (i in totalList) {
                i.writeToParcel(parcel,flags)
            }
        }
    }

    class Creator:Parcelable.Creator<VipCardPromotion>{
        override fun createFromParcel(parcel: Parcel): VipCardPromotion {
            val list: ArrayList<ItemList>? = if (parcel.readInt() == 0) null else {
                val numOfValues = parcel.readInt()
                val itemsList = ArrayList<ItemList>(numOfValues)
                for (i in 0 until numOfValues) {
                    // Each item is read with ItemList's own creator, which must consume exactly
                    // what its writeToParcel wrote, or every later item is misread.
                    itemsList.add(parcelableCreator<ItemList>().createFromParcel(parcel))
                }
                itemsList
            }
            return VipCardPromotion(list)
        }

        override fun newArray(size: Int): Array<VipCardPromotion?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipCardPromotion> = Creator()
    }
}
