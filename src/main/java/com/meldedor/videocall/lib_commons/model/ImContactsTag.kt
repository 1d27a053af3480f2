/*
 * Pairs a contact tag's name with its enum value, both required strings from the name and enum
 * JSON keys. Equality and the hash use both fields.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils

import app.crypto.MediaHelper

import com.google.gson.annotations.SerializedName

import unnamed.ImageCaptureHelper

data class ImContactsTag(
    @SerializedName("name")
    val name: String,
    @SerializedName("enum")
    val `enum`: String
)
{
    override fun hashCode(): Int {
        // For example, a name hash of 1 and an enum hash of 2 give 31*1+2 = 33.
        var result = name.hashCode()
        result = 31 * result + `enum`.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImContactsTag) return false

        if (name != other.name) return false
        if (`enum` != other.`enum`) return false

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("KoEqpvcevuVci*pcog?"))
        // name goes in with the next encoded label, and enum closes the text with ')'.
        MiscUtils.appendValue(builder, name, ". gpwo?")
        return ImageCaptureHelper.appendAndClose(builder, `enum`, ')')
    }
}
