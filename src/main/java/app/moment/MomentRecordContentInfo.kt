/*
 * Holds an immutable proto3 message with an int id, a string item_url and a long ctime, along with
 * its ProtoAdapter. Every field uses its proto3 default (0, "" and 0L) and is skipped on the wire
 * when it holds that default. An instance made only of defaults, with no unknown bytes, therefore
 * encodes to zero bytes and decodes back equal. Size, forward encode and reverse encode test the
 * same conditions, so the computed length and the written bytes stay consistent. toString routes
 * item_url through sanitize, and redact drops only the unknown bytes.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class MomentRecordContentInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "itemUrl",
    )
    val item_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val ctime: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentRecordContentInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; the ERROR deprecation blocks compiling a call. Use copy to get a modified
     * instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MomentRecordContentInfo) return false
        // unknownFields counts toward equality, so a decoded instance carrying extra tags differs
        // from one with the same id, item_url and ctime.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (item_url != other.item_url) return false
        if (ctime != other.ctime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // id is added as a raw int, and ctime uses Long.hashCode, which folds the high and low
            // 32 bits together. For id 5, item_url "" (hash 0) and ctime 0, the result is ((u × 37
            // + 5) × 37 + 0) × 37 + 0, where u is the unknownFields hash. A 0 result is not cached
            // and is recomputed.
            result = result * 37 + id
            result = result * 37 + item_url.hashCode()
            result = result * 37 + ctime.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        // All three fields are printed even at their defaults. Only item_url passes through
        // sanitize.
        result += """item_url=${sanitize(item_url)}"""
        result += """ctime=$ctime"""
        return result.joinToString(prefix = "MomentRecordContentInfo{", separator = ", ", postfix
        = "}")
    }

    fun copy(
        id: Int = this.id,
        item_url: String = this.item_url,
        ctime: Long = this.ctime,
        unknownFields: ByteString = this.unknownFields,
    ): MomentRecordContentInfo = MomentRecordContentInfo(id, item_url, ctime, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<MomentRecordContentInfo> = object : ProtoAdapter<MomentRecordContentInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            MomentRecordContentInfo::class,
            "type.googleapis.com/api.moment.MomentRecordContentInfo",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentRecordContentInfo): Int {
                var size = value.unknownFields.size
                // Negative ids still count because only 0 is skipped. An INT32 negative is
                // sign-extended to a 10-byte varint, so id 1 costs 2 bytes (tag plus value) while
                // id -1 costs 11.
                if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                // Kotlin's != on String compares content, so only an empty URL is skipped.
                if (value.item_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.item_url)
                if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ctime)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentRecordContentInfo) {
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                if (value.item_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.item_url)
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MomentRecordContentInfo) {
                writer.writeBytes(value.unknownFields)
                // Tags are written in descending order after the unknown bytes, because the
                // reverse writer builds the output from the end. The result matches the forward
                // order of 1, 2, 3, then unknown fields.
                if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ctime)
                if (value.item_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.item_url)
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): MomentRecordContentInfo {
                var id: Int = 0
                var item_url: String = ""
                var ctime: Long = 0L
                // Any tag that is absent leaves its default. A repeated tag keeps the last value
                // read, and unrecognised tags are preserved in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT32.decode(reader)
                        2 -> item_url = ProtoAdapter.STRING.decode(reader)
                        3 -> ctime = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MomentRecordContentInfo(
                    id = id,
                    item_url = item_url,
                    ctime = ctime,
                    unknownFields = unknownFields
                )
            }

            // All three scalar fields are kept as they are, and only the unknown bytes are
            // discarded.
            override fun redact(value: MomentRecordContentInfo): MomentRecordContentInfo =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        // Fixed at 0.
        private const val serialVersionUID: Long = 0L
    }
}
