/*
 * Holds an immutable proto3 message with a version, text, a repeated tag list, location,
 * attachments and two BizData values, plus the Wire adapter that converts it to and from wire
 * bytes. The adapter's encodedSize and both encode methods must agree byte for byte. Each skips
 * version when it is 0 and skips each message field when it is null. The tag list always goes to
 * the repeated adapter, which writes nothing for an empty list. decode gathers fields into locals,
 * builds one instance at the end, and keeps unrecognised tags in unknownFields so a later encode
 * writes them back out.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Field numbers are not contiguous (1, 10–12, 20, 60, 61). A field's number in its annotation, in
 * the adapter's when branch and in the size and encode calls must match, or decoded bytes land in
 * the wrong field or in unknownFields.
 */
class MomentDraft(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val version: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.meldedor.lib.comm.api.moment.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val text: Text? = null,
  tags: List<Tag> = emptyList(),
  @field:WireField(
    tag = 12,
    adapter = "com.meldedor.lib.comm.api.moment.Location#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val location: Location? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.meldedor.lib.comm.api.moment.Attachments#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val attachments: Attachments? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.meldedor.lib.comm.api.moment.BizData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val context: BizData? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.meldedor.lib.comm.api.moment.BizData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val expand: BizData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentDraft, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 11,
    adapter = "com.meldedor.lib.comm.api.moment.Tag#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Holds an unmodifiable copy of the constructor argument, so changing the caller's list
   * afterwards does not alter this message or its cached hash code.
   */
  val tags: List<Tag> = immutableCopyOf("tags", tags)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers cannot see builders and make changed instances through the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared before the declared fields, so two drafts with the same visible
   * values still differ if one kept extra unknown bytes from decoding.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentDraft) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (text != other.text) return false
    if (tags != other.tags) return false
    if (location != other.location) return false
    if (attachments != other.attachments) return false
    if (context != other.context) return false
    if (expand != other.expand) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. Fields are folded in declaration order with
   * multiplier 37. For example, an unknownFields hash h and version 2 give h*37 + 2 before text is
   * added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (attachments?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (expand?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * version is always listed even when 0, while null messages and an empty tag list are left out.
   * A default instance prints MomentDraft{version=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """version=$version"""
    if (text != null) result += """text=$text"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    if (location != null) result += """location=$location"""
    if (attachments != null) result += """attachments=$attachments"""
    if (context != null) result += """context=$context"""
    if (expand != null) result += """expand=$expand"""
    return result.joinToString(prefix = "MomentDraft{", separator = ", ", postfix = "}")
  }

  // The version is always carried over from this instance.
  fun copy(
    text: Text? = this.text,
    tags: List<Tag> = this.tags,
    location: Location? = this.location,
    attachments: Attachments? = this.attachments,
    context: BizData? = this.context,
    expand: BizData? = this.expand,
    unknownFields: ByteString = this.unknownFields,
  ): MomentDraft = MomentDraft(version, text, tags, location, attachments, context, expand,
      unknownFields)

  companion object {
    // @JvmField exposes the adapter as a static field for Java callers. The adapter is declared
    // length-delimited, so when nested it is written as a length-prefixed value.
    @JvmField
    val ADAPTER: ProtoAdapter<MomentDraft> = object : ProtoAdapter<MomentDraft>(
      FieldEncoding.LENGTH_DELIMITED, 
      MomentDraft::class, 
      "type.googleapis.com/comm.api.moment.MomentDraft", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/moment/moment-api.proto"
    ) {
      // Starts from the raw size of unknownFields, because encode writes them verbatim, then adds
      // each field's key-plus-value size under the same skip conditions encode uses.
      override fun encodedSize(`value`: MomentDraft): Int {
        var size = value.unknownFields.size
        if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.version)
        if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tags)
        if (value.location != null) size += Location.ADAPTER.encodedSizeWithTag(12, value.location)
        if (value.attachments != null) size +=
            Attachments.ADAPTER.encodedSizeWithTag(20, value.attachments)
        if (value.context != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.context)
        if (value.expand != null) size += BizData.ADAPTER.encodedSizeWithTag(61, value.expand)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MomentDraft) {
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20,
            value.attachments)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in exact reverse of the forward encode, unknownFields first and version last,
      // because this writer prepends. The finished bytes come out as version, text, tags,
      // location, attachments, context, expand, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: MomentDraft) {
        writer.writeBytes(value.unknownFields)
        if (value.expand != null) BizData.ADAPTER.encodeWithTag(writer, 61, value.expand)
        if (value.context != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.context)
        if (value.attachments != null) Attachments.ADAPTER.encodeWithTag(writer, 20,
            value.attachments)
        if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 12, value.location)
        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tags)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.version)
      }

      // Fields may arrive in any order. A repeated tag 11 appends to the list, while a second tag
      // 10 or 12 replaces the earlier value. Decoding zero bytes yields version 0, null messages
      // and an empty tag list.
      override fun decode(reader: ProtoReader): MomentDraft {
        var version: Long = 0L
        var text: Text? = null
        val tags = mutableListOf<Tag>()
        var location: Location? = null
        var attachments: Attachments? = null
        var context: BizData? = null
        var expand: BizData? = null
        // forEachTag returns the bytes saved by readUnknownField for every tag without a branch
        // here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.INT64.decode(reader)
            10 -> text = Text.ADAPTER.decode(reader)
            11 -> tags.add(Tag.ADAPTER.decode(reader))
            12 -> location = Location.ADAPTER.decode(reader)
            20 -> attachments = Attachments.ADAPTER.decode(reader)
            60 -> context = BizData.ADAPTER.decode(reader)
            61 -> expand = BizData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentDraft(
          version = version,
          text = text,
          tags = tags,
          location = location,
          attachments = attachments,
          context = context,
          expand = expand,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter and unknownFields are dropped.
      // version passes through unchanged because copy keeps it.
      override fun redact(`value`: MomentDraft): MomentDraft = value.copy(
        text = value.text?.let(Text.ADAPTER::redact),
        tags = value.tags.redactElements(Tag.ADAPTER),
        location = value.location?.let(Location.ADAPTER::redact),
        attachments = value.attachments?.let(Attachments.ADAPTER::redact),
        context = value.context?.let(BizData.ADAPTER::redact),
        expand = value.expand?.let(BizData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
