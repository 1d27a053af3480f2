/*
 * Carries a single enum field, scene, as a proto3 request message, and the companion ADAPTER
 * sizes, encodes, decodes and redacts it. The field is written only when it is not
 * ACTIVITY_REDIRECT_SCENE_NONE, so that value and an absent field decode to equal messages. During
 * decoding, an enum number the local ActivityRedirectScene does not recognize does not fail the
 * read. It is kept as an unknown varint under tag 1, so a later encode writes it back unchanged.
 */
package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

public class ListActivityRedirectReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.activity.ActivityRedirectScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val scene: ActivityRedirectScene = ActivityRedirectScene.ACTIVITY_REDIRECT_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListActivityRedirectReq, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin, so use the constructor or copy to make instances.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListActivityRedirectReq) return false
        // Unknown bytes count toward equality, so a message holding an unrecognized scene number
        // differs from one built with NONE.
        if (unknownFields != other.unknownFields) return false
        if (scene != other.scene) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash uses zero as the "not yet computed" marker and is safe to keep because
        // both fields are immutable.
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
        // The scene is printed through the enum's own toString with no sanitizing, and it is shown
        // even when it is NONE.
        result += """scene=$scene"""
        return result.joinToString(prefix = "ListActivityRedirectReq{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        scene: ActivityRedirectScene = this.scene,
        unknownFields: ByteString = this.unknownFields,
    ): ListActivityRedirectReq = ListActivityRedirectReq(scene, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListActivityRedirectReq> = object :
                ProtoAdapter<ListActivityRedirectReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListActivityRedirectReq::class, 
            "type.googleapis.com/api.activity.ListActivityRedirectReq", 
            PROTO_3, 
            null, 
            "api/activity.proto"
        ) {
            override fun encodedSize(`value`: ListActivityRedirectReq): Int {
                var size = value.unknownFields.size
                // NONE contributes nothing; any other scene adds one tag byte plus the varint of
                // its enum number.
                if (value.scene != 
                        ActivityRedirectScene.ACTIVITY_REDIRECT_SCENE_NONE) size +=
                        ActivityRedirectScene.ADAPTER.encodedSizeWithTag(1, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ListActivityRedirectReq) {
                if (value.scene != ActivityRedirectScene.ACTIVITY_REDIRECT_SCENE_NONE)
                        ActivityRedirectScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ListActivityRedirectReq) {
                // The reverse writer fills back to front, so unknownFields goes first here to land
                // after tag 1 in the final bytes.
                writer.writeBytes(value.unknownFields)
                if (value.scene != ActivityRedirectScene.ACTIVITY_REDIRECT_SCENE_NONE)
                        ActivityRedirectScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            override fun decode(reader: ProtoReader): ListActivityRedirectReq {
                var scene: ActivityRedirectScene = ActivityRedirectScene.ACTIVITY_REDIRECT_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // On an unrecognized enum number, scene keeps its previous value, which is
                        // NONE unless an earlier tag 1 set it, and the raw number is stored as a
                        // varint unknown field under tag 1.
                        1 -> try {
                            scene = ActivityRedirectScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keep unrecognized enum values as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListActivityRedirectReq(
                    scene = scene,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes, which also discards any unrecognized scene number kept
            // there.
            override fun redact(`value`: ListActivityRedirectReq): ListActivityRedirectReq =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
