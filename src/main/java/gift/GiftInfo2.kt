/*
 * Holds one gift record as an immutable protobuf (proto3) message with seventeen fields and moves
 * it to and from bytes through the companion ADAPTER. Decoding builds a record with its
 * constructor. Encoding and size calculation both skip any field equal to its default, so the two
 * must test the same conditions. Bytes the decoder does not recognise travel in unknownFields and
 * are written back out on encode, so they survive a decode-encode round trip. Instances are
 * changed only through copy, and the hash code is cached on the instance after its first
 * computation.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every constructor parameter has a default equal to the value the encoder skips, so a record
 * built with no arguments encodes to zero bytes plus any unknown fields. The tags parameter is a
 * plain parameter rather than a property so that the class can keep its own immutable copy of the
 * list.
 */
class GiftInfo2(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val version: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.meldedor.lib.pbrevenue.GiftType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val type: GiftType = GiftType.GIFT_TYPE_NONE,
    tags: List<GiftTag> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.meldedor.lib.pbrevenue.GiftName#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val name: GiftName? = null,
    @field:WireField(tag = 6, adapter = "com.meldedor.lib.pbrevenue.GiftPrice#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val price: GiftPrice? = null,
    @field:WireField(tag = 7, adapter = "com.meldedor.lib.pbrevenue.GiftAssets#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val assets: GiftAssets? = null,
    @field:WireField(tag = 8, adapter = "com.meldedor.lib.pbrevenue.GiftBanner#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val banner: GiftBanner? = null,
    @field:WireField(tag = 9, adapter = "com.meldedor.lib.pbrevenue.GiftLimit#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val limit: GiftLimit? = null,
    @field:WireField(tag = 10, adapter = "com.meldedor.lib.pbrevenue.GiftBatchType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "batchType", schemaIndex = 9)
    val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    @field:WireField(tag = 11, adapter = "com.meldedor.lib.pbrevenue.GiftDuration#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val duration: GiftDuration? = null,
    @field:WireField(tag = 12, adapter = "com.meldedor.lib.pbrevenue.GiftJump#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val jump: GiftJump? = null,
    @field:WireField(tag = 13, adapter = "com.meldedor.lib.pbrevenue.GiftLevel#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW,
    @field:WireField(tag = 14, adapter = "com.meldedor.lib.pbrevenue.GiftTab#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val tab: GiftTab? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val sid: String = "",
    @field:WireField(tag = 16, adapter = "com.meldedor.lib.pbrevenue.GiftPlay#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val play: GiftPlay? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "bizExt", schemaIndex = 16)
    val bizExt: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftInfo2, Nothing>(ADAPTER, unknownFields) {
    // The list is copied into an immutable list at construction, so later changes to the list a
    // caller passed in, including the mutable list built by decode, do not show through this
    // property.
    @field:WireField(tag = 4, adapter = "com.meldedor.lib.pbrevenue.GiftTag#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
    val tags: List<GiftTag> = immutableCopyOf("tags", tags)

    // No builder exists for this class: this always throws, and copy is the way to derive a
    // changed instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    // Compares unknownFields first, so two records with equal known fields but different
    // unrecognised bytes are not equal. Nullable message fields compare equal when both are null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (tags != other.tags) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (assets != other.assets) return false
        if (banner != other.banner) return false
        if (limit != other.limit) return false
        if (batchType != other.batchType) return false
        if (duration != other.duration) return false
        if (jump != other.jump) return false
        if (level != other.level) return false
        if (tab != other.tab) return false
        if (sid != other.sid) return false
        if (play != other.play) return false
        if (bizExt != other.bizExt) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the cache field inherited from the message base class. A value of 0 means not yet
        // computed. If the computed hash happens to be 0, it is recomputed on every call, with the
        // same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, in
            // declaration order, so swapping two fields' values changes the result. For example,
            // starting from 0 with an id hash of 5, the value is 0*37+5 = 5 before version is
            // folded in.
            result = result * 37 + id.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + tags.hashCode()
            // A null nested message contributes 0, the same as a field whose hash is 0.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (assets?.hashCode() ?: 0)
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + (limit?.hashCode() ?: 0)
            result = result * 37 + batchType.hashCode()
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (jump?.hashCode() ?: 0)
            result = result * 37 + level.hashCode()
            result = result * 37 + (tab?.hashCode() ?: 0)
            result = result * 37 + sid.hashCode()
            result = result * 37 + (play?.hashCode() ?: 0)
            result = result * 37 + bizExt.hashCode()
            // The cached value is written only after all fields are folded in, so a reader never
            // sees a partial hash.
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Scalar and enum fields are always listed, while nullable messages and the tags list
        // appear only when set or non-empty. The output therefore shows which nested parts are
        // present.
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """version=$version"""
        result += """type=$type"""
        if (tags.isNotEmpty()) result += """tags=$tags"""
        if (name != null) result += """name=$name"""
        if (price != null) result += """price=$price"""
        if (assets != null) result += """assets=$assets"""
        if (banner != null) result += """banner=$banner"""
        if (limit != null) result += """limit=$limit"""
        result += """batch_type=$batchType"""
        if (duration != null) result += """duration=$duration"""
        if (jump != null) result += """jump=$jump"""
        result += """level=$level"""
        if (tab != null) result += """tab=$tab"""
        // Both string fields pass through sanitize before being placed between the ", "
        // separators.
        result += """sid=${sanitize(sid)}"""
        if (play != null) result += """play=$play"""
        result += """biz_ext=${sanitize(bizExt)}"""
        return result.joinToString(prefix = "GiftInfo{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so callers name only what changes. The result
    // goes through the constructor, so a new tags list is copied again.
    fun copy(
        id: Long = this.id,
        version: Long = this.version,
        type: GiftType = this.type,
        tags: List<GiftTag> = this.tags,
        name: GiftName? = this.name,
        price: GiftPrice? = this.price,
        assets: GiftAssets? = this.assets,
        banner: GiftBanner? = this.banner,
        limit: GiftLimit? = this.limit,
        batchType: GiftBatchType = this.batchType,
        duration: GiftDuration? = this.duration,
        jump: GiftJump? = this.jump,
        level: GiftLevel = this.level,
        tab: GiftTab? = this.tab,
        sid: String = this.sid,
        play: GiftPlay? = this.play,
        bizExt: String = this.bizExt,
        unknownFields: ByteString = this.unknownFields,
    ): GiftInfo2 = GiftInfo2(id, version, type, tags, name, price, assets, banner, limit, batchType, duration, jump,
        level, tab, sid, play, bizExt, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GiftInfo2> = object : ProtoAdapter<GiftInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftInfo2::class,
            "type.googleapis.com/pbrevenue.GiftInfo",
            Syntax.PROTO_3,
            null,
            "protobuf/api/revenue/gift.proto"
        ) {
            // Must agree byte for byte with both encode methods, since writers use it to size this
            // message when it is nested. Example: id = 150 costs 1 key byte plus 2 varint bytes,
            // which is 3. The same id of -1 costs 11, because negative INT64 values always take
            // ten varint bytes.
            override fun encodedSize(value: GiftInfo2): Int {
                // Unknown fields are counted at their raw byte length because they are written
                // back verbatim.
                var size = value.unknownFields.size
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
                if (value.type != GiftType.GIFT_TYPE_NONE) size += GiftType.ADAPTER.encodedSizeWithTag(3, value.type)
                // Called without a guard: an empty list adds nothing, and each element adds its
                // own tag and length prefix.
                size += GiftTag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tags)
                if (value.name != null) size += GiftName.ADAPTER.encodedSizeWithTag(5, value.name)
                if (value.price != null) size += GiftPrice.ADAPTER.encodedSizeWithTag(6, value.price)
                if (value.assets != null) size += GiftAssets.ADAPTER.encodedSizeWithTag(7, value.assets)
                if (value.banner != null) size += GiftBanner.ADAPTER.encodedSizeWithTag(8, value.banner)
                if (value.limit != null) size += GiftLimit.ADAPTER.encodedSizeWithTag(9, value.limit)
                if (value.batchType != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) size += GiftBatchType.ADAPTER.encodedSizeWithTag(10, value.batchType)
                if (value.duration != null) size += GiftDuration.ADAPTER.encodedSizeWithTag(11, value.duration)
                if (value.jump != null) size += GiftJump.ADAPTER.encodedSizeWithTag(12, value.jump)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) size += GiftLevel.ADAPTER.encodedSizeWithTag(13, value.level)
                if (value.tab != null) size += GiftTab.ADAPTER.encodedSizeWithTag(14, value.tab)
                // Field numbers above 15 need a two-byte key, so bizExt = "ab" under tag 17 costs
                // 2 key bytes, 1 length byte and 2 data bytes, which is 5.
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.sid)
                if (value.play != null) size += GiftPlay.ADAPTER.encodedSizeWithTag(16, value.play)
                if (value.bizExt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.bizExt)
                return size
            }

            // Writes fields in ascending tag order. A field is written only when it differs from
            // its default, matching the tests in encodedSize.
            override fun encode(writer: ProtoWriter, value: GiftInfo2) {
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
                if (value.type != GiftType.GIFT_TYPE_NONE) GiftType.ADAPTER.encodeWithTag(writer, 3, value.type)
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                if (value.name != null) GiftName.ADAPTER.encodeWithTag(writer, 5, value.name)
                if (value.price != null) GiftPrice.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.assets != null) GiftAssets.ADAPTER.encodeWithTag(writer, 7, value.assets)
                if (value.banner != null) GiftBanner.ADAPTER.encodeWithTag(writer, 8, value.banner)
                if (value.limit != null) GiftLimit.ADAPTER.encodeWithTag(writer, 9, value.limit)
                if (value.batchType != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 10, value.batchType)
                if (value.duration != null) GiftDuration.ADAPTER.encodeWithTag(writer, 11, value.duration)
                if (value.jump != null) GiftJump.ADAPTER.encodeWithTag(writer, 12, value.jump)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) GiftLevel.ADAPTER.encodeWithTag(writer, 13, value.level)
                if (value.tab != null) GiftTab.ADAPTER.encodeWithTag(writer, 14, value.tab)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.sid)
                if (value.play != null) GiftPlay.ADAPTER.encodeWithTag(writer, 16, value.play)
                if (value.bizExt != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.bizExt)
                // Unknown fields go last, after every known field.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end backward. Writing unknownFields
            // first and then the tags from 17 down to 1 gives the same final byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.bizExt != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.bizExt)
                if (value.play != null) GiftPlay.ADAPTER.encodeWithTag(writer, 16, value.play)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.sid)
                if (value.tab != null) GiftTab.ADAPTER.encodeWithTag(writer, 14, value.tab)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) GiftLevel.ADAPTER.encodeWithTag(writer, 13, value.level)
                if (value.jump != null) GiftJump.ADAPTER.encodeWithTag(writer, 12, value.jump)
                if (value.duration != null) GiftDuration.ADAPTER.encodeWithTag(writer, 11, value.duration)
                if (value.batchType != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 10, value.batchType)
                if (value.limit != null) GiftLimit.ADAPTER.encodeWithTag(writer, 9, value.limit)
                if (value.banner != null) GiftBanner.ADAPTER.encodeWithTag(writer, 8, value.banner)
                if (value.assets != null) GiftAssets.ADAPTER.encodeWithTag(writer, 7, value.assets)
                if (value.price != null) GiftPrice.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.name != null) GiftName.ADAPTER.encodeWithTag(writer, 5, value.name)
                // Repeated elements are handed over as one list, and the adapter keeps their order
                // in the final output.
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                if (value.type != GiftType.GIFT_TYPE_NONE) GiftType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the field's default, so a field absent from the input keeps
            // that default. An empty input gives a record equal to one built with no arguments.
            override fun decode(reader: ProtoReader): GiftInfo2 {
                var id: Long = 0L
                var version: Long = 0L
                var type: GiftType = GiftType.GIFT_TYPE_NONE
                val tags = mutableListOf<GiftTag>()
                var name: GiftName? = null
                var price: GiftPrice? = null
                var assets: GiftAssets? = null
                var banner: GiftBanner? = null
                var limit: GiftLimit? = null
                var batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                var duration: GiftDuration? = null
                var jump: GiftJump? = null
                var level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW
                var tab: GiftTab? = null
                var sid: String = ""
                var play: GiftPlay? = null
                var bizExt: String = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which closes this message's bounds and collects the unknown bytes seen inside
                // it.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes, not of the whole stream.
                    if (tag == -1) break
                    // Unknown enum values are kept as unknown fields.
                    when (tag) {
                        // If a tag appears more than once, each later occurrence overwrites the
                        // earlier value, so the last one wins.
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> version = ProtoAdapter.INT64.decode(reader)
                        3 -> try {
                            type = GiftType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The enum field keeps its default. Example: a value of 99 under tag 3
                            // that GiftType lacks leaves type as GIFT_TYPE_NONE and stores 99 as a
                            // varint under tag 3 in unknownFields. The next encode then writes it
                            // after the known fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each occurrence of tag 4 appends one element, so elements keep their
                        // order in the input.
                        4 -> tags += GiftTag.ADAPTER.decode(reader)
                        // A nested message decoded here replaces any earlier value for the same
                        // tag. The two are not merged.
                        5 -> name = GiftName.ADAPTER.decode(reader)
                        6 -> price = GiftPrice.ADAPTER.decode(reader)
                        7 -> assets = GiftAssets.ADAPTER.decode(reader)
                        8 -> banner = GiftBanner.ADAPTER.decode(reader)
                        9 -> limit = GiftLimit.ADAPTER.decode(reader)
                        10 -> try {
                            batchType = GiftBatchType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> duration = GiftDuration.ADAPTER.decode(reader)
                        12 -> jump = GiftJump.ADAPTER.decode(reader)
                        13 -> try {
                            level = GiftLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        14 -> tab = GiftTab.ADAPTER.decode(reader)
                        15 -> sid = ProtoAdapter.STRING.decode(reader)
                        16 -> play = GiftPlay.ADAPTER.decode(reader)
                        17 -> bizExt = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop ends, and must be the only call made with this token.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return GiftInfo2(
                    id = id,
                    version = version,
                    type = type,
                    tags = tags,
                    name = name,
                    price = price,
                    assets = assets,
                    banner = banner,
                    limit = limit,
                    batchType = batchType,
                    duration = duration,
                    jump = jump,
                    level = level,
                    tab = tab,
                    sid = sid,
                    play = play,
                    bizExt = bizExt,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy in which every nested message, and every tags element, is passed
            // through its own adapter's redact, and unknownFields is cleared. Scalars, enums and
            // both strings are carried over unchanged by copy's defaults. A null nested field
            // stays null.
            override fun redact(value: GiftInfo2): GiftInfo2 = value.copy(
                tags = value.tags.redactElements(GiftTag.ADAPTER),
                name = value.name?.let(GiftName.ADAPTER::redact),
                price = value.price?.let(GiftPrice.ADAPTER::redact),
                assets = value.assets?.let(GiftAssets.ADAPTER::redact),
                banner = value.banner?.let(GiftBanner.ADAPTER::redact),
                limit = value.limit?.let(GiftLimit.ADAPTER::redact),
                duration = value.duration?.let(GiftDuration.ADAPTER::redact),
                jump = value.jump?.let(GiftJump.ADAPTER::redact),
                tab = value.tab?.let(GiftTab.ADAPTER::redact),
                play = value.play?.let(GiftPlay.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Gives serialized instances of this class a fixed version number of 0.
        private const val serialVersionUID: Long = 0L
    }
}
