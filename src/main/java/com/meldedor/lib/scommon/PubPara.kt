/*
 * Defines an immutable proto3 message of fifteen fields that describe the client, mostly strings,
 * together with the raw bytes of any fields this class does not know, and the Wire adapter that
 * turns it into bytes and back. Data goes out through ADAPTER: encodedSize and the two encode
 * methods skip every field still at its default and write the rest in ascending tag order. decode
 * starts every field at that same default and overwrites it for each tag it meets. equals and
 * hashCode cover every field plus unknownFields, and CREATOR moves instances through an Android
 * Parcel as the same proto bytes.
 */
package com.meldedor.lib.scommon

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
 * The public parameters of the client sent with long-link requests (app/prefs6/RequestBuilder builds
 * it from PublicParams). Field names are the ones RequestBuilder passes; the fifth (an empty string
 * passed by position) is named here. Types follow the values passed; tag numbers are a GUESS (no
 * .proto in the tree). proto3 defaults are not written.
 */
class PubPara(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "versionName", schemaIndex = 0)
    val version_name: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "versionCode", schemaIndex = 1)
    val version_code: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val did: String = "",
    @field:WireField(tag = 4, adapter = "com.meldedor.lib.scommon.OSType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val os: OSType = OSType.OS_TYPE_NONE,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val model: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "osVersion", schemaIndex = 5)
    val os_version: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val lan: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "pkgName", schemaIndex = 7)
    val pkg_name: String = "",
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "countryCode", schemaIndex = 8)
    val country_code: String = "",
    @field:WireField(tag = 10, adapter = "com.meldedor.lib.scommon.Gender#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val gender: Gender = Gender.GENDER_NONE,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val rel: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val cha: String = "",
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "subCha", schemaIndex = 12)
    val sub_cha: String = "",
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "bizVer", schemaIndex = 13)
    val biz_ver: String = "",
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val biz: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PubPara, Nothing>(ADAPTER, unknownFields) {

    // Always throws AssertionError, so a message is never edited in place; derive a changed
    // instance with copy instead, which is also why the superclass builder type is Nothing.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    // Builds a new PubPara from this one; every parameter defaults to the current value, so naming
    // only the fields to change keeps the rest, unknown bytes included. Example: copy(lan = "en")
    // keeps the fourteen other fields and unknownFields and replaces only lan.
    public fun copy(
        version_name: String = this.version_name,
        version_code: Long = this.version_code,
        did: String = this.did,
        os: OSType = this.os,
        model: String = this.model,
        os_version: String = this.os_version,
        lan: String = this.lan,
        pkg_name: String = this.pkg_name,
        country_code: String = this.country_code,
        gender: Gender = this.gender,
        rel: String = this.rel,
        cha: String = this.cha,
        sub_cha: String = this.sub_cha,
        biz_ver: String = this.biz_ver,
        biz: String = this.biz,
        unknownFields: ByteString = this.unknownFields
    ): PubPara = PubPara(version_name, version_code, did, os, model, os_version, lan, pkg_name, country_code, gender, rel, cha, sub_cha, biz_ver, biz, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PubPara) return false
        // unknownFields is compared as well, so two messages with equal named fields but different
        // preserved unknown bytes are not equal; redact both first to compare named fields only.
        // With no presence tracking, an unset field and one set to its default compare equal.
        return unknownFields == other.unknownFields && version_name == other.version_name &&
            version_code == other.version_code &&
            did == other.did &&
            os == other.os &&
            model == other.model &&
            os_version == other.os_version &&
            lan == other.lan &&
            pkg_name == other.pkg_name &&
            country_code == other.country_code &&
            gender == other.gender &&
            rel == other.rel &&
            cha == other.cha &&
            sub_cha == other.sub_cha &&
            biz_ver == other.biz_ver &&
            biz == other.biz
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so the fields are
        // hashed on the first call only and the value is reused after that. The fields never
        // change, so the cached value cannot go stale. If the mix happens to come out as 0, it is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next hash, so equal
            // values placed in different fields give different results; Int overflow simply wraps
            // around.
            result = result * 37 + version_name.hashCode()
            result = result * 37 + version_code.hashCode()
            result = result * 37 + did.hashCode()
            // OSType and Gender are enums, whose hashCode is the identity hash of the constant, so
            // this result differs between processes and must not be stored or sent.
            result = result * 37 + os.hashCode()
            result = result * 37 + model.hashCode()
            result = result * 37 + os_version.hashCode()
            result = result * 37 + lan.hashCode()
            result = result * 37 + pkg_name.hashCode()
            result = result * 37 + country_code.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + rel.hashCode()
            result = result * 37 + cha.hashCode()
            result = result * 37 + sub_cha.hashCode()
            result = result * 37 + biz_ver.hashCode()
            result = result * 37 + biz.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Prints every named field even at its default, so an empty string shows as "did=", and a
    // default message starts PubPara{version_name=, version_code=0, did=, ...}; unknownFields is
    // left out.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """version_name=$version_name"""
        result += """version_code=$version_code"""
        result += """did=$did"""
        result += """os=$os"""
        result += """model=$model"""
        result += """os_version=$os_version"""
        result += """lan=$lan"""
        result += """pkg_name=$pkg_name"""
        result += """country_code=$country_code"""
        result += """gender=$gender"""
        result += """rel=$rel"""
        result += """cha=$cha"""
        result += """sub_cha=$sub_cha"""
        result += """biz_ver=$biz_ver"""
        result += """biz=$biz"""
        return result.joinToString(prefix = "PubPara{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The one codec for PubPara, shared by the encoders, decode, CREATOR and the superclass.
         * LENGTH_DELIMITED means a PubPara nested in another message is written as a length prefix
         * followed by its bytes, and the type URL names it when it is packed into
         * google.protobuf.Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PubPara> = object : ProtoAdapter<PubPara>(
            FieldEncoding.LENGTH_DELIMITED,
            PubPara::class,
            "type.googleapis.com/scommon.PubPara",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/scommon.proto"
        ) {
            // Must return exactly the number of bytes the encoders write, because writers size
            // length prefixes from it, so every condition here mirrors encode. Example:
            // version_name "1.2" costs 1 tag byte + 1 length byte + 3 = 5, and version_code 12
            // costs 1 tag byte + 1 varint byte = 2. With every other field at its default, the
            // total is 7 plus unknownFields.size.
            public override fun encodedSize(`value`: PubPara): Int {
                var size = value.unknownFields.size
                if (value.version_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version_name)
                // INT64 writes a negative number as a ten-byte varint, so a negative version_code
                // costs 11 bytes here.
                if (value.version_code != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.version_code)
                if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
                // An enum field is skipped when it equals the constant decode starts from, so an
                // omitted field comes back unchanged after a round trip.
                if (value.os != OSType.OS_TYPE_NONE) size += OSType.ADAPTER.encodedSizeWithTag(4, value.os)
                if (value.model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.model)
                if (value.os_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.os_version)
                if (value.lan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.lan)
                if (value.pkg_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.pkg_name)
                if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.country_code)
                if (value.gender != Gender.GENDER_NONE) size += Gender.ADAPTER.encodedSizeWithTag(10, value.gender)
                if (value.rel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.rel)
                if (value.cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.cha)
                if (value.sub_cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.sub_cha)
                if (value.biz_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.biz_ver)
                if (value.biz != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.biz)
                return size
            }

            // Writes the present fields in ascending tag order, then appends the preserved unknown
            // bytes last, so a decoded message keeps its unknown fields when it is encoded again.
            public override fun encode(writer: ProtoWriter, `value`: PubPara) {
                if (value.version_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version_name)
                if (value.version_code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version_code)
                if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
                if (value.os != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4, value.os)
                if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model)
                if (value.os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_version)
                if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
                if (value.pkg_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg_name)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.country_code)
                if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
                if (value.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.rel)
                if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cha)
                if (value.sub_cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sub_cha)
                if (value.biz_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.biz_ver)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.biz)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the start, so every step
            // runs backward: unknown bytes first so they land last, then tags 15 down to 1. The
            // finished bytes match the forward encode, so a new field must be added to both, in
            // mirrored positions.
            public override fun encode(writer: ReverseProtoWriter, `value`: PubPara) {
                writer.writeBytes(value.unknownFields)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.biz)
                if (value.biz_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.biz_ver)
                if (value.sub_cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sub_cha)
                if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cha)
                if (value.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.rel)
                if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, value.gender)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.country_code)
                if (value.pkg_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg_name)
                if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
                if (value.os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_version)
                if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model)
                if (value.os != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4, value.os)
                if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
                if (value.version_code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version_code)
                if (value.version_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version_name)
            }

            // Every local starts at the proto3 default, so a field missing from the input keeps
            // its default. forEachTag reads one field per pass and returns the bytes it kept for
            // unrecognized tags. When a tag appears twice, the later value overwrites the earlier
            // one.
            public override fun decode(reader: ProtoReader): PubPara {
                var versionName = ""
                var versionCode = 0L
                var did = ""
                var os = OSType.OS_TYPE_NONE
                var model = ""
                var osVersion = ""
                var lan = ""
                var pkgName = ""
                var countryCode = ""
                var gender = Gender.GENDER_NONE
                var rel = ""
                var cha = ""
                var subCha = ""
                var bizVer = ""
                var biz = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> versionName = ProtoAdapter.STRING.decode(reader)
                        2 -> versionCode = ProtoAdapter.INT64.decode(reader)
                        3 -> did = ProtoAdapter.STRING.decode(reader)
                        // An os number that OSType does not define makes its adapter throw. The
                        // number is then kept as a varint unknown field under tag 4 and os stays
                        // OS_TYPE_NONE, so encoding again writes the number back out after the
                        // known fields.
                        4 -> try {
                            os = OSType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> model = ProtoAdapter.STRING.decode(reader)
                        6 -> osVersion = ProtoAdapter.STRING.decode(reader)
                        7 -> lan = ProtoAdapter.STRING.decode(reader)
                        8 -> pkgName = ProtoAdapter.STRING.decode(reader)
                        9 -> countryCode = ProtoAdapter.STRING.decode(reader)
                        // Same handling as tag 4: an undefined gender number goes into
                        // unknownFields, and gender stays GENDER_NONE.
                        10 -> try {
                            gender = Gender.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> rel = ProtoAdapter.STRING.decode(reader)
                        12 -> cha = ProtoAdapter.STRING.decode(reader)
                        13 -> subCha = ProtoAdapter.STRING.decode(reader)
                        14 -> bizVer = ProtoAdapter.STRING.decode(reader)
                        15 -> biz = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Values are passed by position in declaration order, and most are Strings, so
                // reordering the constructor parameters would swap values here without a compile
                // error.
                return PubPara(versionName, versionCode, did, os, model, osVersion, lan, pkgName, countryCode, gender, rel, cha, subCha, bizVer, biz, unknownFields)
            }

            // Drops only the unknown bytes; every named field, did and model included, is kept
            // because none of the field annotations marks one as redacted.
            public override fun redact(`value`: PubPara): PubPara = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Writes instances into a Parcel as ADAPTER's proto bytes and decodes them on the way
         * back, so Parcel contents follow the same defaults-omitted, unknown-fields-kept rules.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PubPara> = AndroidMessage.newCreator(ADAPTER)
    }
}
