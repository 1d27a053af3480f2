/*
 * Holds an optional gift and an integer button code, and sorts that code into crush or
 * intimacy-space states. Parcelling writes a presence flag, then the gift's own fields when the
 * flag is 1, then the button. createFromParcel must read back in that same order.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.crypto.MediaHelper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.GiftInfo

data class IntimacySpace(
    @SerializedName("crush_gift")
    val crushGift: GiftInfo? = null,
    @SerializedName("button")
    val button: Int = 0
) : Parcelable {
    fun isCrush(): Boolean = button == 1

    /**
     * This check and isCrush never both hold. showCrushButton is true for either code, so 0 or any
     * other value hides the button.
     */
    fun isIntimacySpace(): Boolean = button == 2

    fun showCrushButton(): Boolean = (button == 1 || button == 2)

    override fun toString(): String {
        return StringBuilder()
            .append(MediaHelper.decodeText("Kpvkoce{Urceg*etwujIkhv?"))
            .append(crushGift)
            .append(MediaHelper.decodeText(". dwvvqp?"))
            .append(button).append(")").toString()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        val gift = this.crushGift
        // Writing 0 marks the gift as absent. createFromParcel reads this int first and builds a
        // GiftInfo only when it is nonzero.
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gift.writeToParcel(parcel, flags)
        }
        // The button goes last, after any gift bytes, to match the read order.
        parcel.writeInt(button)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntimacySpace> {
        override fun createFromParcel(parcel: Parcel): IntimacySpace = IntimacySpace(
            if (parcel.readInt() == 0) null else GiftInfo.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<IntimacySpace?> = arrayOfNulls(size)
    }
}
