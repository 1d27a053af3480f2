/*
 * Holds one content item read from JSON by Gson and is Serializable so it can be passed whole.
 * Several string properties have getters that turn a missing value into "". toPreviewMediaData
 * takes the first attachment and builds a PreviewMediaData from it, branching on attachmentType.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import java.io.Serializable
import java.util.Locale

class ContentData : Serializable {

    companion object {
        const val REVIEW_STATUS_PASS = "1"
        const val REVIEW_STATUS_UNDER_REVIEW = "0"
        const val REVIEW_STATUS_NOT_PASS = "-1"
        const val CONTENT_TYPE_PICTURE = "picture"
        const val CONTENT_TYPE_VIDEO = "video"
    }

    /**
     * The getter returns "" when the JSON had no item_id, so readers never see null even though
     * the type is nullable; the same holds for the other String getters below.
     */
    @SerializedName("item_id")
    var itemId: String? = null
        get() {
            return field ?: ""
        }

    @SerializedName("attachment_type")
    var attachmentType: String? = null
        get() {
            return field ?: ""
        }

    @SerializedName("is_online")
    var isOnline: String? = null
        get() {
            return field ?: ""
        }

    @SerializedName("review_status")
    var reviewStatus: String? = null
        get() {
            return field ?: ""
        }

    // 视频的标签
    var tag: String? = null

    var isFooter: Boolean = false

    // 是否选中
    var isSelect: Boolean = false

    var uid: String? = null
        get() {
            return field ?: ""
        }

    var title: String? = null
        get() {
            return field ?: ""
        }

    var attachment: ArrayList<ContentAttach>? = null

    // 作者信息
    var author: UserInfo? = null

    var lock: Boolean = false

    var coin: Int = 0

    var visibility: Int = 0

    fun toPreviewMediaData(): PreviewMediaData {
        // A null or empty attachment list yields empty URLs.
        val attach = attachment?.firstOrNull()
        // attachmentType never reads as null, so a missing or unknown type lands in else, which
        // builds the same data as the picture branch.
        return when (attachmentType) {
            CONTENT_TYPE_PICTURE -> {
                PreviewMediaData(
                    MediaHelper.decode(""),
                    MediaHelper.decode("rkevwtg"),
                    attach?.imgBigUrl ?: "",
                    attach?.imgBigUrl ?: "",
                    itemId ?: ""
                )
            }

            CONTENT_TYPE_VIDEO -> {
                // A non-empty hls wins over url, e.g. hls "" and url "a.mp4" gives "a.mp4"; with
                // no attachment the result is null and becomes "" below.
                val hlsPlayback = if (attach?.hls?.isNotEmpty() == true) (attach.hls) else (attach?.url ?: null)
                PreviewMediaData(
                    MediaHelper.decode(""),
                    MediaHelper.decode("xkfgq"),
                    hlsPlayback ?: "",
                    attach?.imgBigUrl ?: "",
                    itemId ?: ""
                )
            }

            else -> {
                PreviewMediaData(
                    MediaHelper.decode(""),
                    MediaHelper.decode("rkevwtg"),
                    attach?.imgBigUrl ?: "",
                    attach?.imgBigUrl ?: "",
                    itemId ?: ""
                )
            }
        }
    }

    fun isPopularVideo(): Boolean {
        // A null tag compares unequal and returns false; "Popular" lowercases to "popular" and
        // returns true.
        return tag?.lowercase(Locale.getDefault()) == "popular"
    }
}
