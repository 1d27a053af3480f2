/*
 * Carries one enum, the guide-tip scene, as a proto3 message and converts it to and from wire
 * bytes through the companion ADAPTER. Encoding writes tag 1 only when the scene differs from
 * GUIDE_TIP_SCENE_NONE, and then appends any unknownFields unchanged. Decoding starts from that
 * same default, so an absent field and an explicit NONE give equal objects. Bytes the reader does
 * not recognise are kept in unknownFields and written back on the next encode, including enum
 * numbers with no matching constant, and equals and hashCode both take them into account.
 */
package activation.giftbag

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CheckShowGuideTipReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.hiiu.api.activation_giftbag.GuideTipScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val scene: GuideTipScene = GuideTipScene.GUIDE_TIP_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckShowGuideTipReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances can only be built through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckShowGuideTipReq) return false
        if (unknownFields != other.unknownFields) return false
        return scene == other.scene
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that works out to exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "scene=$scene"
        return result.joinToString(separator = ", ", prefix = "CheckShowGuideTipReq{", postfix = "}")
    }

    fun copy(unknownFields: ByteString): CheckShowGuideTipReq = CheckShowGuideTipReq(scene, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CheckShowGuideTipReq> = object : ProtoAdapter<CheckShowGuideTipReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckShowGuideTipReq::class, 
            "type.googleapis.com/api.activation_giftbag.CheckShowGuideTipReq", 
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            // Must count exactly the bytes that encode writes: a NONE scene adds nothing, so a
            // default message with no unknown fields has size 0.
            override fun encodedSize(value: CheckShowGuideTipReq): Int {
                var size = value.unknownFields.size
                if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) size += GuideTipScene.ADAPTER.encodedSizeWithTag(1, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckShowGuideTipReq) {
                if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) GuideTipScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go first here
            // and land last in the output, which matches the byte order of the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CheckShowGuideTipReq) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != GuideTipScene.GUIDE_TIP_SCENE_NONE) GuideTipScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            override fun decode(reader: ProtoReader): CheckShowGuideTipReq {
                var scene = GuideTipScene.GUIDE_TIP_SCENE_NONE
                val token = reader.beginMessage()
                var currentTag = reader.nextTag()
                while (currentTag != -1) {
                    currentTag.let {
                        when (it) {
                            1 -> {
                                try {
                                    scene = GuideTipScene.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // A number with no GuideTipScene constant is stored as an
                                    // unknown varint under tag 1 instead of failing. It then
                                    // survives a decode and re-encode round trip while scene stays
                                    // NONE.
                                    reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            else -> reader.readUnknownField(it)
                        }
                    }
                    currentTag = reader.nextTag()
                }
                return CheckShowGuideTipReq(scene, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps the scene and drops only the preserved unknown bytes.
            override fun redact(value: CheckShowGuideTipReq): CheckShowGuideTipReq = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
