/*
 * Describes a country by image, abbreviation, name and integer code, with value-based equality and
 * Parcelable support. All string fields default to empty rather than null. The creator relies on
 * this: it reads the strings back with !!, so the parcel must have been written by writeToParcel
 * in the same order.
 */
package com.meldedor.videocall.data.model.user

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import app.login.ActivityFragmentHolder

class Country(
    val image: String = "",
    val abbreviation: String = "",
    val name: String = "",
    val code: Int = 0
) : Parcelable {
    /**
     * The code is added to the hash directly as an Int. With all defaults the result is 0, because
     * the hash of an empty string is 0.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + abbreviation.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + code
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (image != other.image) return false
        if (abbreviation != other.abbreviation) return false
        if (name != other.name) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Appends each field with a decoded label string, then the integer code and a closing ')'
     * through ActivityFragmentHolder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("Eqwpvt{*kocig?"))
        MiscUtils.appendDecodedPair(builder, image, ". cddtgxkcvkqp?")
        MiscUtils.appendDecodedPair(builder, abbreviation, ". pcog?")
        MiscUtils.appendDecodedPair(builder, name, ". eqfg?")
        return ActivityFragmentHolder.appendIntAndChar(builder, code, ')')
    }
    override fun describeContents(): Int = 0

    /**
     * Writes image, abbreviation and name, then code as an Int. CountryCreator must read them in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(abbreviation)
        dest.writeString(name)
        dest.writeInt(code)
    }

    class CountryCreator : Parcelable.Creator<Country> {
        /**
         * The !! assertions hold because the fields are non-null Strings, so writeToParcel never
         * writes null for them.
         */
        override fun createFromParcel(source: Parcel): Country = Country(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = CountryCreator()
    }
}
