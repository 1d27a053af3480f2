/*
 * Holds one moment record as an immutable protobuf message, with a single adapter that sizes,
 * encodes, decodes and redacts it through the Wire runtime. The four scalar fields are 64-bit
 * integers. Each nested part is an optional message handled by its own ADAPTER, tags is a repeated
 * field, and attribute is a string-to-string map. Encoding skips zero scalars and null messages,
 * so defaults never reach the wire, and decode rebuilds those same defaults when a tag is absent.
 * Bytes under tags the adapter does not know are kept in unknownFields and written after the known
 * fields, so they survive a decode and re-encode.
 */
package moment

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

/**
 * Moment proto
 *
 * @param moment_id moment-id
 * @param publish_at 发布时间
 * @param uid uid
 * @param version 版本号
 * @param audit_result 审核结果
 * @param text 文本内容
 * @param tags 标签
 * @param location 地理位置
 * @param attachments 附件信息
 * @param stats 统计信息
 * @param context 业务上下文
 * @param expand 扩展字段
 * @param attribute 属性表
 */
class Moment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "momentId",
        schemaIndex = 0,
    )
    val moment_id: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "publishAt",
        schemaIndex = 1,
    )
    val publish_at: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val uid: Long = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val version: Long = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.meldedor.lib.comm.api.moment.AuditResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditResult",
        schemaIndex = 4,
    )
    val audit_result: AuditResult? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.meldedor.lib.comm.api.moment.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )

    val text: Text? = null,
    tags: List<Tag> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.meldedor.lib.comm.api.moment.Location#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val location: Location? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.meldedor.lib.comm.api.moment.Attachments#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val attachments: Attachments? = null,
    @field:WireField(
        tag = 50,
        adapter = "com.meldedor.lib.comm.api.moment.MomentStats#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val stats: MomentStats? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.meldedor.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val context: BizData? = null,
    @field:WireField(
        tag = 61,
        adapter = "com.meldedor.lib.comm.api.moment.BizData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val expand: BizData? = null,
    attribute: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Moment, Nothing>(ADAPTER, unknownFields) {
    // tags is declared in the body so the constructor argument can be passed through
    // immutableCopyOf, the Wire helper that stores an unmodifiable copy. Later changes to the
    // caller's own list therefore do not reach the message.
    @field:WireField(
        tag = 11,
        adapter = "com.meldedor.lib.comm.api.moment.Tag#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    val tags: List<Tag> = immutableCopyOf("tags", tags)

    // This is a map field, so it has no label and needs both a key adapter and a value adapter.
    // Like tags, it keeps an unmodifiable copy of the constructor argument.
    @field:WireField(
        tag = 62,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 12,
    )
    val attribute: Map<String, String> = immutableCopyOf("attribute", attribute)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, and is hidden from Kotlin callers. To change a field, use copy instead.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields takes part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Moment) return false
        return unknownFields == other.unknownFields &&
            moment_id == other.moment_id &&
            publish_at == other.publish_at &&
            uid == other.uid &&
            version == other.version &&
            audit_result == other.audit_result &&
            text == other.text &&
            tags == other.tags &&
            location == other.location &&
            attachments == other.attachments &&
            stats == other.stats &&
            context ==
            other.context &&
            expand ==
            other.expand &&
            this.attribute == other.attribute
    }

    // The computed hash is cached in Message's transient hashCode field.
    override fun hashCode(): Int = super.hashCode.takeIf { it != 0 } ?: run {
        // Folds every field in declaration order with multiplier 37, and a null message counts as
        // 0. For example, with unknownFields hash u, moment_id 5 and publish_at 0, the first step
        // gives (u*37+5)*37+0. A sum that happens to be 0 is indistinguishable from "not yet
        // computed", so it is recomputed on every call.
        var sum =
            (unknownFields.hashCode() * 37 + moment_id.hashCode()) * 37 + publish_at.hashCode()
        sum = (sum * 37 + uid.hashCode()) * 37 + version.hashCode()
        sum = (sum * 37 + (audit_result?.hashCode() ?: 0)) * 37 + (text?.hashCode() ?: 0)
        sum = tags.hashCode().let { sum * 37 + it }
        sum = (sum * 37 + (location?.hashCode() ?: 0)) * 37 +
            (
                attachments?.hashCode()
                    ?: 0
            )
        sum = (sum * 37 + (stats?.hashCode() ?: 0)) * 37 + (context?.hashCode() ?: 0)
        sum = (sum * 37 + (expand?.hashCode() ?: 0)) * 37 + attribute.hashCode()
        // Stored so that later calls return early through the takeIf check above. This is only
        // valid because every field is immutable.
        super.hashCode = sum
        sum
    }

    // The four scalars are always printed, even when 0. Nested messages, tags and attribute appear
    // only when set or non-empty, and unknownFields never appears. For example, Moment(moment_id =
    // 7) prints Moment{moment_id=7, publish_at=0, uid=0, version=0}.
    override fun toString(): String =
        mutableListOf<String>()
            .apply {
                this += "moment_id=$moment_id"
                this += "publish_at=$publish_at"
                this += "uid=$uid"
                this += "version=$version"
                if (audit_result != null) this += "audit_result=$audit_result"
                if (text != null) this += "text=$text"
                if (tags.isNotEmpty()) this += "tags=$tags"
                if (location != null) this += "location=$location"
                if (attachments != null) this += "attachments=$attachments"
                if (stats != null) this += "stats=$stats"
                if (context != null) this += "context=$context"
                if (expand != null) this += "expand=$expand"
                if (attribute.isNotEmpty()) this += "attribute=$attribute"
            }.joinToString(
                separator = ", ",
                prefix = "Moment{",
                postfix = "}",
            )

    // Builds a new instance through the primary constructor, so tags and attribute are copied into
    // unmodifiable collections again. Any argument left out keeps this message's current value.
    fun copy(
        moment_id: Long = this.moment_id,
        publish_at: Long = this.publish_at,
        uid: Long = this.uid,
        version: Long = this.version,
        audit_result: AuditResult? = this.audit_result,
        text: Text? = this.text,
        tags: List<Tag> = this.tags,
        location: Location? = this.location,
        attachments: Attachments? = this.attachments,
        stats: MomentStats? = this.stats,
        context: BizData? = this.context,
        expand: BizData? = this.expand,
        attribute: Map<String, String> = this.attribute,
        unknownFields: ByteString = this.unknownFields,
    ): Moment =
        Moment(
            moment_id = moment_id,
            publish_at = publish_at,
            uid = uid,
            version = version,
            audit_result = audit_result,
            text = text,
            tags = tags,
            location = location,
            attachments = attachments,
            stats = stats,
            context = context,
            expand = expand,
            attribute = attribute,
            unknownFields = unknownFields,
        )

    companion object {
        // This is the same adapter the class passes to Message in its constructor. @JvmField
        // exposes it to Java as a static field.
        @JvmField
        val ADAPTER: ProtoAdapter<Moment> =
            object : ProtoAdapter<Moment>(
                FieldEncoding.LENGTH_DELIMITED,
                Moment::class,
                "type.googleapis.com/comm.api.moment.Moment",
                Syntax.PROTO_3,
                null,
                "protobuf/api/moment/moment-comm.proto",
            ) {
                // Built on first use and then shared by encodedSize, both encode methods and
                // decode.
                private val attributeAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
                    lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

                // Must apply exactly the same skip conditions as both encode methods, because
                // outer writers use this size as the length prefix. For example, a message with
                // only moment_id = 1 and no unknown bytes is 2 bytes: one key byte for tag 1 plus
                // a one-byte varint.
                override fun encodedSize(value: Moment): Int {
                    var size = value.unknownFields.size
                    // Zero is the proto3 identity value, so it is left off the wire. A negative
                    // int64 still costs a full 10-byte varint.
                    if (value.moment_id != 0L) {
                        size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(1, value.moment_id)
                    }
                    if (value.publish_at != 0L) {
                        size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(2, value.publish_at)
                    }
                    if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.uid)
                    if (value.version != 0L) {
                        size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(4, value.version)
                    }
                    if (value.audit_result != null) {
                        size +=
                            AuditResult.ADAPTER.encodedSizeWithTag(5, value.audit_result)
                    }
                    if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
                    // A repeated adapter adds nothing for an empty list, which is why no emptiness
                    // check is needed. Each Tag is written with its own key.
                    size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tags)
                    if (value.location != null) {
                        size +=
                            Location.ADAPTER.encodedSizeWithTag(12, value.location)
                    }
                    if (value.attachments != null) {
                        size +=
                            Attachments.ADAPTER.encodedSizeWithTag(20, value.attachments)
                    }
                    if (value.stats != null) {
                        size +=
                            MomentStats.ADAPTER.encodedSizeWithTag(50, value.stats)
                    }
                    if (value.context != null) {
                        size +=
                            BizData.ADAPTER.encodedSizeWithTag(60, value.context)
                    }
                    if (value.expand != null) {
                        size +=
                            BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
                    }
                    // The map adapter writes one entry record per key, and an empty map adds no
                    // bytes.
                    size += attributeAdapter.value.encodedSizeWithTag(62, value.attribute)
                    return size
                }

                // Forward encoding writes known fields in ascending tag order and appends the
                // preserved unknown bytes last.
                override fun encode(
                    writer: ProtoWriter,
                    value: Moment,
                ) {
                    if (value.moment_id != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moment_id)
                    }
                    if (value.publish_at != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.publish_at)
                    }
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
                    if (value.version != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version)
                    }
                    if (value.audit_result != null) {
                        AuditResult.ADAPTER.encodeWithTag(writer, 5, value.audit_result)
                    }
                    if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
                    if (value.location != null) {
                        Location.ADAPTER.encodeWithTag(writer, 12, value.location)
                    }
                    if (value.attachments != null) {
                        Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
                    }
                    if (value.stats != null) {
                        MomentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
                    }
                    if (value.context != null) {
                        BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                    }
                    if (value.expand != null) {
                        BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                    }
                    attributeAdapter.value.encodeWithTag(writer, 62, value.attribute)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so this method emits
                // everything in the opposite order to the forward encode: unknown bytes first, tag
                // 1 last. The resulting bytes match the forward encode, so any change to one
                // method must be mirrored in the other.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: Moment,
                ) {
                    writer.writeBytes(value.unknownFields)
                    attributeAdapter.value.encodeWithTag(writer, 62, value.attribute)
                    if (value.expand != null) {
                        BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
                    }
                    if (value.context != null) {
                        BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
                    }
                    if (value.stats != null) {
                        MomentStats.ADAPTER.encodeWithTag(writer, 50, value.stats)
                    }
                    if (value.attachments != null) {
                        Attachments.ADAPTER.encodeWithTag(writer, 20, value.attachments)
                    }
                    if (value.location != null) {
                        Location.ADAPTER.encodeWithTag(writer, 12, value.location)
                    }
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
                    if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
                    if (value.audit_result != null) {
                        AuditResult.ADAPTER.encodeWithTag(writer, 5, value.audit_result)
                    }
                    if (value.version != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version)
                    }
                    if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.uid)
                    if (value.publish_at != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.publish_at)
                    }
                    if (value.moment_id != 0L) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.moment_id)
                    }
                }

                // Each local starts at its proto3 default, so a tag missing from the input comes
                // out as 0, null or an empty collection.
                override fun decode(reader: ProtoReader): Moment {
                    var momentId: Long = 0
                    var publishAt: Long = 0
                    var uid: Long = 0
                    var version = 0L
                    var auditResult: AuditResult? = null
                    var text: Text? = null
                    val tags = mutableListOf<Tag>()
                    var location: Location? = null
                    var attachments: Attachments? = null
                    var stats: MomentStats? = null
                    var context: BizData? = null
                    var expand: BizData? = null
                    val attribute = mutableMapOf<String, String>()
                    // forEachTag reads to the end of this message and returns the raw bytes of
                    // every tag handled by readUnknownField.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // If a scalar or single message tag appears more than once, each
                                // occurrence overwrites the previous one, so the last value read
                                // is kept.
                                1 -> momentId = ProtoAdapter.INT64.decode(reader)
                                2 -> publishAt = ProtoAdapter.INT64.decode(reader)
                                3 -> uid = ProtoAdapter.INT64.decode(reader)
                                4 -> version = ProtoAdapter.INT64.decode(reader)
                                5 -> auditResult = AuditResult.ADAPTER.decode(reader)
                                10 -> text = Text.ADAPTER.decode(reader)
                                // Each tag-11 record appends one Tag, in input order.
                                11 -> tags += Tag.ADAPTER.decode(reader)
                                12 -> location = Location.ADAPTER.decode(reader)
                                20 -> attachments = Attachments.ADAPTER.decode(reader)
                                50 -> stats = MomentStats.ADAPTER.decode(reader)
                                60 -> context = BizData.ADAPTER.decode(reader)
                                61 -> expand = BizData.ADAPTER.decode(reader)
                                // Each tag-62 record decodes to a one-entry map that is merged in.
                                // If a key repeats, the later value replaces the earlier one.
                                62 -> attribute += attributeAdapter.value.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    // The constructor turns the mutable list and map into unmodifiable copies.
                    return Moment(
                        moment_id = momentId,
                        publish_at = publishAt,
                        uid = uid,
                        version = version,
                        audit_result = auditResult,
                        text = text,
                        tags = tags,
                        location = location,
                        attachments = attachments,
                        stats = stats,
                        context = context,
                        expand = expand,
                        attribute = attribute,
                        unknownFields = unknownFields,
                    )
                }

                // Redacts each nested message and every tag element with its own adapter, and
                // drops unknownFields. The scalar fields and the attribute map pass through
                // unchanged.
                override fun redact(value: Moment): Moment =
                    value.copy(
                        audit_result = value.audit_result?.let(AuditResult.ADAPTER::redact),
                        text = value.text?.let(Text.ADAPTER::redact),
                        tags =
                            value.tags.redactElements(Tag.ADAPTER),
                        location = value.location?.let(Location.ADAPTER::redact),
                        attachments =
                            value.attachments?.let(Attachments.ADAPTER::redact),
                        stats = value.stats?.let(MomentStats.ADAPTER::redact),
                        context = value.context?.let(BizData.ADAPTER::redact),
                        expand = value.expand?.let(BizData.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        // Pins the Java serialization version of the class.
        private const val serialVersionUID: Long = 0L
    }
}
