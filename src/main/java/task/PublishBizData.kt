/*
 * Holds a moment's list of media entries and their source as a proto3 message and converts it
 * through ADAPTER. Each mediaList entry is written as its own tag-1 field by BizData.ADAPTER.
 * source is written as a tag-2 varint only when it is not MOMENT_PUBLISH_SOURCE_NONE. Decoding
 * rebuilds the list from the tag-1 fields in input order, and any tag or source number it does not
 * recognise is kept in unknownFields, so it survives a later encode.
 */
package task

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The business payload of a published moment (MomentPublishActivity puts it, encoded, in the
 * draft's BizData of type PROTOBUF): the media and where they came from. Field names and tag
 * numbers are a GUESS (the .proto is not in the tree); proto3 defaults are not written.
 */
class PublishBizData(
    @field:WireField(tag = 1, adapter = "task.BizData#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val mediaList: List<BizData> = emptyList(),
    @field:WireField(tag = 2, adapter = "task.PublishSource#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val source: PublishSource = PublishSource.MOMENT_PUBLISH_SOURCE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublishBizData, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so instances are built with the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublishBizData) return false
        return unknownFields == other.unknownFields && mediaList == other.mediaList && source == other.source
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // As in BizData, the hash is cached and a result of 0 is recomputed on each call;
        // mediaList's hash covers every entry in order.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mediaList.hashCode()
            result = result * 37 + source.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = "PublishBizData{mediaList=$mediaList, source=$source}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PublishBizData> = object : ProtoAdapter<PublishBizData>(
            FieldEncoding.LENGTH_DELIMITED,
            PublishBizData::class,
            "type.googleapis.com/api.task.PublishBizData",
            Syntax.PROTO_3,
            null,
            "api/task.proto"
        ) {
            override fun encodedSize(value: PublishBizData): Int {
                var size = value.unknownFields.size
                // An empty list adds nothing. Each entry adds a one-byte key, its length varint
                // and its own size, so one 6-byte BizData adds 8 bytes.
                size += BizData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mediaList)
                if (value.source != PublishSource.MOMENT_PUBLISH_SOURCE_NONE)
                    size += PublishSource.ADAPTER.encodedSizeWithTag(2, value.source)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PublishBizData) {
                BizData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mediaList)
                if (value.source != PublishSource.MOMENT_PUBLISH_SOURCE_NONE)
                    PublishSource.ADAPTER.encodeWithTag(writer, 2, value.source)
                writer.writeBytes(value.unknownFields)
            }

            // The fields are written last-to-first for the reverse writer, which gives the same
            // order as the forward encoder: media, then source, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: PublishBizData) {
                writer.writeBytes(value.unknownFields)
                if (value.source != PublishSource.MOMENT_PUBLISH_SOURCE_NONE)
                    PublishSource.ADAPTER.encodeWithTag(writer, 2, value.source)
                BizData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mediaList)
            }

            override fun decode(reader: ProtoReader): PublishBizData {
                val mediaList = mutableListOf<BizData>()
                var source = PublishSource.MOMENT_PUBLISH_SOURCE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 field appends one entry, so duplicates are kept and the order
                        // follows the input.
                        1 -> mediaList.add(BizData.ADAPTER.decode(reader))
                        2 -> try {
                            source = PublishSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A source number with no constant, such as 7, leaves source unchanged
                            // and is stored as an unknown varint under tag 2, so re-encoding keeps
                            // it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PublishBizData(mediaList, source, unknownFields)
            }

            // Unknown bytes are dropped here and in every entry, while the visible fields are kept
            // as they are.
            override fun redact(value: PublishBizData): PublishBizData =
                PublishBizData(value.mediaList.map { BizData.ADAPTER.redact(it) }, value.source, ByteString.EMPTY)
        }
    }
}
