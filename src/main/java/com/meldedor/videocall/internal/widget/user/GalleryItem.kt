/*
 * Models the two kinds of gallery rows as a sealed interface that shares an id and an optional
 * label. ImageItem is always shown in IMAGE mode, while TypedItem carries its own
 * GalleryItemView.ViewMode. Each overrides toString to build its text from encoded prefixes, its
 * fields and a closing parenthesis.
 */
package com.meldedor.videocall.internal.widget.user

import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

sealed interface GalleryItem {
    /**
     * Declared nullable here, but both implementations narrow it to a non-null String.
     */
    val id: String?
    val label: String?

    data class ImageItem(
        override val id: String,
        override val label: String?
    ) : GalleryItem {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(MediaHelper.decode("Gpvt{Ect*kf?"))
            MiscUtils.appendString(builder, id, ". koiWtn?")
            return ImageCaptureHelper.appendAndClose(builder, label, ')')
        }

    }

    data class TypedItem(
        override val id: String,
        override val label: String?,
        val kind: GalleryItemView.ViewMode
    ) : GalleryItem {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(MediaHelper.decode("CxcvctHtcog*kf?"))
            MiscUtils.appendString(builder, id, ". koiWtn?")
            MiscUtils.appendString(builder, label, ". koiV{rg?")
            // The kind is appended through its own toString before the closing parenthesis.
            return builder.append(kind).append(')').toString()
        }

    }
}
