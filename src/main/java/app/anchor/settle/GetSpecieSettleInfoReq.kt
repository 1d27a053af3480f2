/*
 * Defines a proto3 request message with a settlement-scene enum and a string id, plus the Wire
 * adapter that turns it into bytes and back. Decoding starts every field at its default, reads
 * tags in any order, and keeps tags it does not recognize as raw bytes in unknownFields. The two
 * encoders and encodedSize write a field only when it differs from its default, and all three
 * append the preserved unknown bytes. That lets the message survive a decode and re-encode
 * unchanged. equals, hashCode and toString all work over the same two fields, and equals and
 * hashCode also cover unknownFields.
 */
package app.anchor.settle

import api.mcommon.SpecieSettleScene
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields default to their proto3 identity values; with OMIT_IDENTITY a default value is never
 * written, so a decoded message cannot tell "unset" from "set to default".
 */
class GetSpecieSettleInfoReq(
	/**
	 * 结算场景
	 */
	@field:WireField(tag = 1, adapter = "com.meldedor.lib.api.mcommon.SpecieSettleScene#ADAPTER", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY, jsonName = "settleScene")
	val settle_scene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE,
	@field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
	val id: String = "",
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSpecieSettleInfoReq, Nothing>(ADAPTER, unknownFields) {

	/**
	 * Always throws, so instances are changed only through copy.
	 */
	override fun newBuilder(): Nothing {
		throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is GetSpecieSettleInfoReq) return false
		// Preserved unknown bytes take part in equality, so two messages with equal known fields
		// can still differ.
		if (unknownFields != other.unknownFields) return false
		if (settle_scene != other.settle_scene) return false
		if (id != other.id) return false
		return true
	}

	override fun hashCode(): Int {
		// Cached in Message.hashCode; 0 means not computed yet
		var result = super.hashCode
		// A hash that really comes out as 0 is never cached, so it is recomputed on every call.
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + settle_scene.hashCode()
			result = result * 37 + id.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """settle_scene=$settle_scene"""
		// The id passes through Wire's sanitize before joining, while the enum is printed through
		// its own toString.
		result += """id=${sanitize(id)}"""
		return result.joinToString(prefix = "GetSpecieSettleInfoReq{", separator = ", ", postfix = "}")
	}

	/**
	 * Omitted arguments keep the current values, including the preserved unknown bytes.
	 */
	fun copy(
		settle_scene: SpecieSettleScene = this.settle_scene,
		id: String = this.id,
		unknownFields: ByteString = this.unknownFields,
	): GetSpecieSettleInfoReq = GetSpecieSettleInfoReq(settle_scene, id, unknownFields)

	companion object {

		@JvmField
		val ADAPTER: ProtoAdapter<GetSpecieSettleInfoReq> = object : ProtoAdapter<GetSpecieSettleInfoReq>(FieldEncoding.LENGTH_DELIMITED, GetSpecieSettleInfoReq::class, /* typeUrl */ "type.googleapis.com/api.anchor.GetSpecieSettleInfoReq", /* syntax */ Syntax.PROTO_3, /* identity */ null, /* sourceFile */ "api/anchor.proto") {

			// Fields missing from the input keep these defaults, and a tag that appears twice is
			// overwritten, so the last occurrence wins.
			override fun decode(reader: ProtoReader): GetSpecieSettleInfoReq {
				var settleScene: SpecieSettleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
				var id: String = ""
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> try {
							settleScene = SpecieSettleScene.ADAPTER.decode(reader)
						} catch (e: EnumConstantNotFoundException) {
							// An enum number this build does not know leaves settle_scene at NONE,
							// but its number is kept as a varint unknown field, so re-encoding
							// writes it back out.
							reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
						}

						2 -> id = STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}

				return GetSpecieSettleInfoReq(
					settle_scene = settleScene,
					id = id,
					unknownFields = unknownFields
				)
			}

			override fun encode(writer: ProtoWriter, value: GetSpecieSettleInfoReq) {
				// A default scene is skipped, matching the OMIT_IDENTITY label, so decoding the
				// output gives NONE again.
				if (value.settle_scene !== SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
				if (value.id != "") STRING.encodeWithTag(writer, 2, value.id)
				writer.writeBytes(value.unknownFields)
			}

			// The reverse writer fills the buffer from the end, so the steps run in the opposite
			// order here; the bytes come out in the same order as the forward encoder's.
			override fun encode(writer: ReverseProtoWriter, value: GetSpecieSettleInfoReq) {
				writer.writeBytes(value.unknownFields)
				if (value.id != "") STRING.encodeWithTag(writer, 2, value.id)
				if (value.settle_scene !== SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) SpecieSettleScene.ADAPTER.encodeWithTag(writer, 1, value.settle_scene)
			}

			// Must equal the bytes the encoders write; for example, id "ab" adds 1 tag byte, 1
			// length byte and 2 data bytes, which is 4.
			override fun encodedSize(value: GetSpecieSettleInfoReq): Int {
				var sizeOfUnknownFields = value.unknownFields.size
				if (value.settle_scene !== SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE) sizeOfUnknownFields += SpecieSettleScene.ADAPTER.encodedSizeWithTag(1, value.settle_scene)
				if (value.id != "") sizeOfUnknownFields += STRING.encodedSizeWithTag(2, value.id)
				return sizeOfUnknownFields
			}

			// Only the preserved unknown bytes are dropped; the scene and id are kept as they are.
			override fun redact(value: GetSpecieSettleInfoReq): GetSpecieSettleInfoReq = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		private const val serialVersionUID: Long = 0L
	}
}
