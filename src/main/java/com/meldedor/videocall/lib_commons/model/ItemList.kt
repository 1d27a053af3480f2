/*
 * Parcelable item record mapped from JSON: amount, description, subtype, type, display URL and a
 * validity flag that is false by default. Parcelize builds the Parcel code from the constructor
 * properties.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemList(
    @SerializedName("item_amount")
    val itemAmount:Int,
    @SerializedName("item_describe")
    val itemDescribe:String,
    @SerializedName("item_sub_type")
    val itemSubType:String,
    @SerializedName("item_type")
    val itemType:String,
    @SerializedName("item_display_url")
    val itemDisplayURL:String,
    @SerializedName("item_valid")
    val itemValid:Boolean = false
)
    :Parcelable
{
    // Exact, case-sensitive match on itemType, so a type of "Coin" returns false.
    fun isCoin():Boolean{
        return itemType == "coin"
    }
}
