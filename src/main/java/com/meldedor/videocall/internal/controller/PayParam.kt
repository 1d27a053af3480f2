/*
 * Carries one payment request's order, product, price, target and scene values between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order, and the scene travels as its enum constant name. The no-argument constructor builds
 * an empty parameter set.
 */
package com.meldedor.videocall.internal.controller

import android.os.Parcel
import android.os.Parcelable
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import unnamed.CharMath

data class PayParam(
    val orderId: String,
    val amount: String,
    val productId: String,
    val payScene: EventScene,
    val oriPrice: String,
    val disPrice: String,
    val targetUid: String,
    val productType: String,
    val payTagId: String,
    val wType: String
) : Parcelable {

    /**
     * Gives empty strings and an UNKNOWN scene; only productType gets a value, produced by this
     * file's decodeKey.
     */
    constructor() : this("","","", EventScene.UNKNOWN,"","",
        "", decodeKey("v{rgaeqkp"),"","")

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout, so a new field needs the same position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(amount)
        dest.writeString(productId)
        // The scene is stored by name, so renaming an EventScene constant stops parcels that hold
        // the old name from being read.
        dest.writeString(payScene.name)
        dest.writeString(oriPrice)
        dest.writeString(disPrice)
        dest.writeString(targetUid)
        dest.writeString(productType)
        dest.writeString(payTagId)
        dest.writeString(wType)
    }

    companion object CREATOR : Parcelable.Creator<PayParam> {
        override fun createFromParcel(parcel: Parcel): PayParam {
            // Missing strings become empty, but the scene must be present and must name a current
            // EventScene constant, or the !! or valueOf call throws.
            return PayParam(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                EventScene.valueOf(parcel.readString()!!),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )
        }

        override fun newArray(size: Int): Array<PayParam?> {
            return arrayOfNulls(size)
        }
    }
}

// Shifts every printable ASCII character back within the 94-character printable range
private fun decodeKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Same mapping as the activity's decodeKey, and codes outside 33..127 pass through
        // unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.addMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
