/*
 * Maps the proto3 video type codes 0 and 10 to enum entries, and provides an adapter that turns
 * wire integers back into those entries.
 */
package moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 视频类型
 */
@Suppress("EnumEntryName")
enum class VideoType2(
    override val value: Int,
) : WireEnum {
    /**
     * <b>0</b> 未知视频类型
     */
    VIDEO_TYPE_NONE(0),

    /**
     * <b>10</b> mp4格式
     */
    VIDEO_TYPE_MP4(10),
    ;

    companion object {
        /**
         * VIDEO_TYPE_NONE is passed as the identity value, code 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VideoType2> =
            object : EnumAdapter<VideoType2>(
                VideoType2::class,
                Syntax.PROTO_3,
                VIDEO_TYPE_NONE,
            ) {
                // Returns null for any code other than 0 or 10, which keeps an unknown code
                // distinct from VIDEO_TYPE_NONE.
                override fun fromValue(value: Int): VideoType2? =
                    when (value) {
                        0 -> VIDEO_TYPE_NONE
                        10 -> VIDEO_TYPE_MP4
                        else -> null
                    }
            }
    }
}
