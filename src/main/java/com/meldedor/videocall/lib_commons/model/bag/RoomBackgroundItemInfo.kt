/*
 * Models one entry of a room-background list: either PlaceHolder, which has no data, or Data,
 * which holds an item's URLs, its lock and wear flags and the level it needs. Because the class is
 * sealed, a when over it needs only these two cases.
 */
package com.meldedor.videocall.lib_commons.model.bag

import format.LogBuilder as BooleanAppends
import format.LogBuilder as BuilderAppends
import unnamed.StringUtil as IntAppends
import strings.StringDecoder

sealed class RoomBackgroundItemInfo {
    /**
     * A single shared instance with no fields, so every placeholder entry is the same object.
     */
    object PlaceHolder: RoomBackgroundItemInfo()

    data class Data(
        val id: String,
        val imageUrl: String,
        val detailUrl: String,
        val animUrl: String,
        val isLock: Boolean,
        val isWearing: Boolean,
        val requireLevel: Int,
    ): RoomBackgroundItemInfo() {
        /**
         * Appends each value followed by the decoded label of the next field, and ends with
         * requireLevel and ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Fcvc*kf?"))
            BuilderAppends.appendWithSuffix(builder, id, ". kocigWtn?")
            BuilderAppends.appendWithSuffix(builder, imageUrl, ". fgvcknWtn?")
            BuilderAppends.appendWithSuffix(builder, detailUrl, ". cpkoWtn?")
            BuilderAppends.appendWithSuffix(builder, animUrl, ". kuNqem?")
            BooleanAppends.appendWithSuffix(builder, isLock, ". kuYgctkpi?")
            BooleanAppends.appendWithSuffix(builder, isWearing, ". tgswktgNgxgn?")
            return IntAppends.appendAndClose(builder, requireLevel, ')')
        }
    }
}
