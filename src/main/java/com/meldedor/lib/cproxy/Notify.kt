/*
 * Carries one string key as a proto3 message that Wire encodes, decodes and parcels through the
 * companion ADAPTER. The instance holds the key and any bytes with unrecognized tags, and copy,
 * equals and hashCode all carry or compare those bytes. encodedSize must match what the forward
 * encode writes, and decode rebuilds an instance from whatever tags arrive. CREATOR is built from
 * the same adapter, so parceling uses the same encoding as the wire.
 */
package com.meldedor.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The first push of a long link (notify_pkg "cproxy.Notify", app/push3/PushHandler reads it): the
 * key the later pushes of that link are decrypted with. The field name is the one PushHandler reads;
 * its tag number is a GUESS (no .proto in the tree). proto3 defaults are not written.
 */
class Notify(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyEntKey", schemaIndex = 0)
    val notify_ent_key: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Notify, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; its Nothing return type means a changed instance can only come
     * from copy or the constructor.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(notify_ent_key = "k") keeps the
     * unknown fields and replaces only the key.
     */
    public fun copy(
        notify_ent_key: String = this.notify_ent_key,
        unknownFields: ByteString = this.unknownFields
    ): Notify = Notify(notify_ent_key, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Notify) return false
        // Unknown fields count toward equality, so two messages with the same key but different
        // unrecognized bytes are not equal.
        return unknownFields == other.unknownFields && notify_ent_key == other.notify_ent_key
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed; a result that
        // happens to be 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + notify_ent_key.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The unknown fields are left out of the text, and the key is printed as it is.
     */
    public override fun toString(): String = "Notify{notify_ent_key=$notify_ent_key}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Notify> = object : ProtoAdapter<Notify>(
            FieldEncoding.LENGTH_DELIMITED,
            Notify::class,
            "type.googleapis.com/cproxy.Notify",
            Syntax.PROTO_3,
            null,
            "protobuf/api/cproxy/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: Notify): Int {
                var size = value.unknownFields.size
                // An empty key adds nothing. A 3-byte key such as "abc" adds 5 bytes: one key
                // byte, one length byte and three data bytes.
                if (value.notify_ent_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.notify_ent_key)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Notify) {
                // Skipping the empty key means an empty key and a missing field decode to the same
                // "" value.
                if (value.notify_ent_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_ent_key)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Notify) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer fills its buffer from the end, so writing the unknown fields
                // first leaves them after tag 1, as in the forward encode.
                if (value.notify_ent_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_ent_key)
            }

            public override fun decode(reader: ProtoReader): Notify {
                var notifyEntKey = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 arrives more than once, the last value wins.
                        1 -> notifyEntKey = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Notify(notifyEntKey, unknownFields)
            }

            // Only the unknown fields are dropped; the key is kept unchanged.
            public override fun redact(`value`: Notify): Notify = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<Notify> = AndroidMessage.newCreator(ADAPTER)
    }
}
