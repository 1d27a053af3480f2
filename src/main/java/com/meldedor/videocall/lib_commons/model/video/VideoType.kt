/*
 * Describes a video file type by three strings that back the FileType accessors, and lets it be
 * passed between components as a Parcelable. writeToParcel writes mineType, format and suffix in
 * that order, and CREATOR reads them back in the same order, so both sides must change together.
 * The companion offers a predefined MP4 instance, a check on the first segment of a mime type, and
 * a factory that derives format and suffix from a mime type.
 */
package com.meldedor.videocall.lib_commons.model.video

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

/**
 *  Mime types of videos
 * */
data class VideoType(
    val mineType: String,
    val format: String,
    val suffix: String
) : FileType, Parcelable {

    override fun format(): String {
        return format
    }

    override fun mineType(): String {
        return mineType
    }

    override fun suffix(): String {
        return suffix
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The text starts with a prefix from MediaHelper.getEncryptStr, appends each field after a
        // helper-produced separator, and ends with ')'.
        builder.append(MediaHelper.getEncryptStr("XkfgqV{rg*okpgV{rg?"))
        MiscUtils.appendMiscUtils(builder, mineType, ". hqtocv?")
        MiscUtils.appendMiscUtils(builder, format, ". uwhhkz?")
        return ImageCaptureHelper.appendStringAndClose(builder, suffix, ')')
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel.
        dest.writeString(mineType)
        dest.writeString(format)
        dest.writeString(suffix)
    }

    companion object {

        private const val VIDEO_MINE_TYPE_PREFIX = "video"

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoType> {
            override fun createFromParcel(parcel: Parcel): VideoType {
                // Each readString is forced non-null with !!, so a parcel that lacks any of the
                // three strings throws a NullPointerException instead of giving a partial
                // instance.
                return VideoType(
                    mineType = parcel.readString()!!,
                    format = parcel.readString()!!,
                    suffix = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         *  [mineType] start with [VIDEO_MINE_TYPE_PREFIX]
         * */
        fun checkVideoMineType(mineType: String): Boolean {
            // restores the separator character before splitting
            var charAt = "1"[0].code
            // Only codes from 33 to 127 are transformed: shiftChar's result is wrapped into range
            // by adding 94 when it is negative, then offset back by 33.
            if (charAt <= 127 && charAt >= 33) {
                val shifted = ImageCaptureHelper.shiftChar(charAt, -33, -2, 94)
                charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            val separator = String(charArrayOf(charAt.toChar()))
            // Only the text before the first separator is compared, case-sensitively; an input
            // without the separator is compared whole, so it must equal the prefix exactly.
            return mineType.split(separator).first() == VIDEO_MINE_TYPE_PREFIX
        }

        val MP4 = VideoType(
            MediaHelper.getEncryptStr("xkfgq1or6"),
            MediaHelper.getEncryptStr("or6"),
            MediaHelper.getEncryptStr("0or6")
        )


        /**
         *  Builds an instance from [mineType] alone;
         *  [format] and [suffix] are both taken from the second part of it.
         * */
        fun OnlyMineType(mineType: String): VideoType {
            // When the input has no separator, getOrNull(1) is null and the fallback value is used
            // for both format and suffix.
            val mehTempFormat = mineType.split(MediaHelper.getEncryptStr("1"))
                .getOrNull(1)
                ?: MediaHelper.getEncryptStr("")

            return VideoType(
                mineType = mineType,
                format = mehTempFormat,
                suffix = mehTempFormat
            )
        }
    }

}
