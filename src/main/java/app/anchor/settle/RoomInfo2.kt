/*
 * Holds one duration and five Long totals as an immutable proto3 message, and converts it to and
 * from protobuf bytes. The companion ADAPTER does all the wire work. Both encode methods and
 * encodedSize skip any field equal to zero, and decode rebuilds an instance with zero defaults.
 * Fields with unrecognised tags travel in unknownFields, so they survive a decode followed by a
 * re-encode. equals, hashCode, toString, copy and every adapter method each list the same
 * properties, so a new field must be added to all of them.
 */
package app.anchor.settle

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class RoomInfo2(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val duration: Int = 0,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "timeSpecie",
            schemaIndex = 1
    )
    val timeSpecie: Long = 0L,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "giftSpecie",
            schemaIndex = 2
    )
    val giftSpecie: Long = 0L,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "gameSpecie",
            schemaIndex = 3
    )
    val gameSpecie: Long = 0L,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "totalSpecie",
            schemaIndex = 4
    )
    val totalSpecie: Long = 0L,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "totalSilverBeans",
            schemaIndex = 5
    )
    val totalSilverBeans: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RoomInfo2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Always throws, because the Kotlin form of this message has no builder; derive changed
    // instances with copy instead. DeprecationLevel.HIDDEN keeps Kotlin callers from seeing the
    // method at all.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then every field by value. Two instances with the same known
    // values but different unrecognised tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (duration != other.duration) return false
        if (timeSpecie != other.timeSpecie) return false
        if (giftSpecie != other.giftSpecie) return false
        if (gameSpecie != other.gameSpecie) return false
        if (totalSpecie != other.totalSpecie) return false
        if (totalSilverBeans != other.totalSilverBeans) return false
        return true
    }

    // Caches the hash in the base class's hashCode slot, where 0 means not yet computed. A hash
    // that itself comes out as 0 is recomputed on every call. Each step multiplies the running
    // value by 37 and adds the next field's hash, in declaration order.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + timeSpecie.hashCode()
            result = result * 37 + giftSpecie.hashCode()
            result = result * 37 + gameSpecie.hashCode()
            result = result * 37 + totalSpecie.hashCode()
            result = result * 37 + totalSilverBeans.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Prints all six fields, zeros included, under their proto field names, and leaves
    // unknownFields out. The prefix is the schema name GetSpecieSettleInfoRsp, which the adapter's
    // type URL also carries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "duration=$duration"
        result += "time_specie=$timeSpecie"
        result += "gift_specie=$giftSpecie"
        result += "game_specie=$gameSpecie"
        result += "total_specie=$totalSpecie"
        result += "total_silver_beans=$totalSilverBeans"
        return result.joinToString(prefix = "GetSpecieSettleInfoRsp{", separator = ", ", postfix = "}")
    }

    // Returns a new instance with only the named arguments replaced. unknownFields carry over
    // unless passed, and redact relies on that to clear them.
    fun copy(
        duration: Int = this.duration,
        timeSpecie: Long = this.timeSpecie,
        giftSpecie: Long = this.giftSpecie,
        gameSpecie: Long = this.gameSpecie,
        totalSpecie: Long = this.totalSpecie,
        totalSilverBeans: Long = this.totalSilverBeans,
        unknownFields: ByteString = this.unknownFields
    ): RoomInfo2 = RoomInfo2(duration, timeSpecie, giftSpecie, gameSpecie, totalSpecie,
            totalSilverBeans, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER to Java as a static field. The constructor hands ADAPTER to
        // Message, which binds the class to this adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<RoomInfo2> = object : ProtoAdapter<RoomInfo2>(
            FieldEncoding.LENGTH_DELIMITED, 
            RoomInfo2::class, 
            "type.googleapis.com/api.anchor.GetSpecieSettleInfoRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/anchor.proto"
        ) {
            // Must equal exactly the bytes that encode writes, with the same zero checks. Example:
            // duration=5 and totalSilverBeans=300, all else 0. Tag 1 costs 2 bytes (key plus a
            // one-byte varint), and tag 6 costs 3 bytes (key plus the two-byte varint for 300), so
            // the size is 5 plus unknownFields.size. A negative duration costs 11 bytes, because
            // INT32 sign-extends it to a ten-byte varint.
            override fun encodedSize(value: RoomInfo2): Int {
                var size = value.unknownFields.size
                if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.duration)
                if (value.timeSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                        value.timeSpecie)
                if (value.giftSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
                        value.giftSpecie)
                if (value.gameSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.gameSpecie)
                if (value.totalSpecie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
                        value.totalSpecie)
                if (value.totalSilverBeans != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
                        value.totalSilverBeans)
                return size
            }

            // Writes known fields in ascending tag order, then appends the stored unknown-field
            // bytes unchanged.
            override fun encode(writer: ProtoWriter, value: RoomInfo2) {
                if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
                if (value.timeSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.timeSpecie)
                if (value.giftSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        value.giftSpecie)
                if (value.gameSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.gameSpecie)
                if (value.totalSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.totalSpecie)
                if (value.totalSilverBeans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
                        value.totalSilverBeans)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end toward the start, so these steps
            // run in the opposite order to the forward encode. The resulting bytes are the same:
            // tags 1 to 6, then unknownFields.
            override fun encode(writer: ReverseProtoWriter, value: RoomInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.totalSilverBeans != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
                        value.totalSilverBeans)
                if (value.totalSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5,
                        value.totalSpecie)
                if (value.gameSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.gameSpecie)
                if (value.giftSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        value.giftSpecie)
                if (value.timeSpecie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.timeSpecie)
                if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
            }

            // Every local starts at 0, which is what an omitted tag means in proto3. A tag that
            // appears twice overwrites the earlier value, so the last one wins. Unrecognised tags
            // go through readUnknownField, and forEachTag returns their bytes as unknownFields.
            override fun decode(reader: ProtoReader): RoomInfo2 {
                var duration = 0
                var timeSpecie = 0L
                var giftSpecie = 0L
                var gameSpecie = 0L
                var totalSpecie = 0L
                var totalSilverBeans = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> duration = ProtoAdapter.INT32.decode(reader)
                        2 -> timeSpecie = ProtoAdapter.INT64.decode(reader)
                        3 -> giftSpecie = ProtoAdapter.INT64.decode(reader)
                        4 -> gameSpecie = ProtoAdapter.INT64.decode(reader)
                        5 -> totalSpecie = ProtoAdapter.INT64.decode(reader)
                        6 -> totalSilverBeans = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RoomInfo2(
                    duration = duration,
                    timeSpecie = timeSpecie,
                    giftSpecie = giftSpecie,
                    gameSpecie = gameSpecie,
                    totalSpecie = totalSpecie,
                    totalSilverBeans = totalSilverBeans,
                    unknownFields = unknownFields
                )
            }

            // No property is marked redacted, so redaction only drops unknownFields and keeps all
            // six values.
            override fun redact(value: RoomInfo2): RoomInfo2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
