/*
 * Pairs two optional DressUpData values, an avatar frame and a chat frame, with value equality and
 * Parcelable support. Each one is parcelled as a 0/1 presence flag followed inline by its own
 * fields, with the avatar frame first. The creator must read them in that same order.
 */
package com.meldedor.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper

class PackageItem(
    val avatarFrame: DressUpData? = null,
    val chatFrame: DressUpData? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageItem) {
            return false
        }

        if (avatarFrame != other.avatarFrame) return false
        if (chatFrame != other.chatFrame) return false

        return true
    }

    /**
     * Uses 0 for an absent frame, so an item with both frames null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = avatarFrame?.hashCode() ?: 0
        result = 31 * result + (chatFrame?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // String concatenation renders an absent frame as "null".
        return MediaHelper.decodeText("RcemcigKvgo*cxcvctHtcog?") + avatarFrame + MediaHelper.decodeText(". ejcvHtcog?") + chatFrame + ")"
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (avatarFrame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatarFrame.writeToParcel(dest, flags)
        }
        if (chatFrame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chatFrame.writeToParcel(dest, flags)
        }
    }

    class PackageItemCreator : Parcelable.Creator<PackageItem> {
        override fun createFromParcel(source: Parcel): PackageItem {
            // The named arguments are evaluated in the order written, so avatarFrame's flag and
            // fields are consumed before chatFrame's. The two conditions are written with opposite
            // tests, but both treat 0 as absent.
            return PackageItem(
                avatarFrame = if (source.readInt() == 0) null else DressUpData.CREATOR.createFromParcel(source),
                chatFrame = if (source.readInt() != 0) DressUpData.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<PackageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PackageItemCreator()
    }
}
