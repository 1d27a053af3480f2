/*
 * Wraps a list of FreeCardDetail entries as a proto3 response with one repeated field at tag 1.
 * Its ADAPTER hands every entry to FreeCardDetail.ADAPTER, writing one length-delimited record per
 * entry and placing unknown fields after them. decode collects those records back in input order.
 * An empty list encodes to nothing beyond any unknown fields.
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

class GetFakeVideoCardInfoRsp(
    list: List<FreeCardDetail> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetFakeVideoCardInfoRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.meldedor.lib.api.freecard.FreeCardDetail#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
    )
    /**
     * The argument passes through immutableCopyOf, so this property is a read-only list separate
     * from the caller's mutable one.
     */
    val list: List<FreeCardDetail> = immutableCopyOf("list", list)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields match and both lists hold equal entries in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFakeVideoCardInfoRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Caches the hash in the base class slot; 0 means not yet computed, so a hash that comes out
     * as 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints GetFakeVideoCardInfoRsp{} for an empty list, since the only field is omitted in that
     * case.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list.isNotEmpty()) result += "list=$list"
        return result.joinToString(prefix = "GetFakeVideoCardInfoRsp{", separator = ", ", postfix = "}")
    }

    fun copy(list: List<FreeCardDetail> = this.list, unknownFields: ByteString = this.unknownFields):
            GetFakeVideoCardInfoRsp = GetFakeVideoCardInfoRsp(list, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFakeVideoCardInfoRsp> = object :
                ProtoAdapter<GetFakeVideoCardInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetFakeVideoCardInfoRsp::class, 
            "type.googleapis.com/api.hiiu.GetFakeVideoCardInfoRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/free_card.proto"
        ) {
            // For each entry, adds one key byte for tag 1, the entry's length varint and its
            // encoded size, then adds unknownFields.size. Example: two entries of 10 bytes each
            // give 2 × (1 + 1 + 10) = 24.
            override fun encodedSize(value: GetFakeVideoCardInfoRsp): Int {
                var size = value.unknownFields.size
                size += FreeCardDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFakeVideoCardInfoRsp) {
                FreeCardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order because ReverseProtoWriter fills from the end; the bytes still come
            // out as the entries followed by unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: GetFakeVideoCardInfoRsp) {
                writer.writeBytes(value.unknownFields)
                FreeCardDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            // Each tag-1 record is decoded into a full FreeCardDetail and appended. Other tags are
            // kept as unknown fields, and no entries yields an empty list.
            override fun decode(reader: ProtoReader): GetFakeVideoCardInfoRsp {
                val list = mutableListOf<FreeCardDetail>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> list.add(FreeCardDetail.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFakeVideoCardInfoRsp(
                    list = list,
                    unknownFields = unknownFields
                )
            }

            // Redacts every entry through FreeCardDetail.ADAPTER, which in turn redacts its
            // videos, and drops this message's unknownFields.
            override fun redact(value: GetFakeVideoCardInfoRsp): GetFakeVideoCardInfoRsp =
                    value.copy(
                list = value.list.redactElements(FreeCardDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
