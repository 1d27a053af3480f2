/*
 * Describes one free card as a proto3 message: an enum kind, an available amount and a repeated
 * list of VideoDetail entries. The companion ADAPTER handles the bytes and hands each list element
 * to VideoDetail.ADAPTER for sizing, encoding, decoding and redaction. Scalars are omitted on the
 * wire when they hold their defaults, FREE_CARD_TYPE_NONE and 0. The list writes one tag-3 record
 * per element and writes nothing when it is empty.
 */
package freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class FreeCardDetail(
    @field:WireField(
            tag = 1,
            adapter = "com.meldedor.lib.api.freecard.FreeCardType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "availableAmount",
            schemaIndex = 1
    )
    val availableAmount: Long = 0L,
    videoDetail: List<VideoDetail> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FreeCardDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * A REPEATED field has no zero check: an empty list simply writes no records. The constructor
     * argument passes through immutableCopyOf, so this property is read-only and separate from the
     * caller's list.
     */
    @field:WireField(
            tag = 3,
            adapter = "com.meldedor.lib.api.freecard.VideoDetail#ADAPTER",
            label = WireField.Label.REPEATED,
            jsonName = "videoDetail",
            schemaIndex = 2
    )
    val videoDetail: List<VideoDetail> = immutableCopyOf("video_detail", videoDetail)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields first, then type and availableAmount, then the lists element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (availableAmount != other.availableAmount) return false
        if (videoDetail != other.videoDetail) return false
        return true
    }

    /**
     * Uses the same cached scheme as other messages: 0 means not yet computed, and each field is
     * folded in with factor 37 in declaration order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + availableAmount.hashCode()
            result = result * 37 + videoDetail.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * type and available_amount print even at their defaults, but video_detail is left out when
     * the list is empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        result += "available_amount=$availableAmount"
        if (videoDetail.isNotEmpty()) result += "video_detail=$videoDetail"
        return result.joinToString(prefix = "FreeCardDetail{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: FreeCardType = this.type,
        availableAmount: Long = this.availableAmount,
        videoDetail: List<VideoDetail> = this.videoDetail,
        unknownFields: ByteString = this.unknownFields
    ): FreeCardDetail = FreeCardDetail(type, availableAmount, videoDetail, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardDetail> = object : ProtoAdapter<FreeCardDetail>(
            FieldEncoding.LENGTH_DELIMITED, 
            FreeCardDetail::class, 
            "type.googleapis.com/api.hiiu.FreeCardDetail", 
            Syntax.PROTO_3, 
            null, 
            "api/free_card.proto"
        ) {
            // The enum is skipped only when it is FREE_CARD_TYPE_NONE. The list adds, for each
            // element, a key, a length varint and the element's encoded bytes; an empty list adds
            // 0.
            override fun encodedSize(value: FreeCardDetail): Int {
                var size = value.unknownFields.size
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) size += FreeCardType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.availableAmount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.availableAmount)
                size += VideoDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.videoDetail)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FreeCardDetail) {
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.availableAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.availableAmount)
                VideoDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.videoDetail)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse because ReverseProtoWriter fills from the end, so the output still
            // reads tag 1, 2, then 3 records, then unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: FreeCardDetail) {
                writer.writeBytes(value.unknownFields)
                VideoDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.videoDetail)
                if (value.availableAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.availableAmount)
                if (value.type != FreeCardType.FREE_CARD_TYPE_NONE) FreeCardType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): FreeCardDetail {
                var type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE
                var availableAmount = 0L
                val videoDetail = mutableListOf<VideoDetail>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that FreeCardType lacks throws
                        // EnumConstantNotFoundException. The raw number is kept as a VARINT
                        // unknown field instead, so re-encoding writes it back out. type keeps its
                        // previous value, which is NONE if no valid tag 1 came earlier.
                        1 -> try {
                            type = FreeCardType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> availableAmount = ProtoAdapter.INT64.decode(reader)
                        // Each tag-3 record appends one decoded element, so list order follows the
                        // input order.
                        3 -> videoDetail.add(VideoDetail.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FreeCardDetail(
                    type = type,
                    availableAmount = availableAmount,
                    videoDetail = videoDetail,
                    unknownFields = unknownFields
                )
            }

            // Redacts each VideoDetail through its own adapter and drops unknownFields; type and
            // availableAmount are kept as they are.
            override fun redact(value: FreeCardDetail): FreeCardDetail = value.copy(
                videoDetail = value.videoDetail.redactElements(VideoDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
