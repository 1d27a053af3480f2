/*
 * Holds a host, a path and an SSL flag as a comparable, hashable, parcelable value. It matches
 * HttpUri except for the two stored scheme strings and the offset argument passed to
 * ModMath.addMod. The parcel layout is host, path, then the flag as an int, and
 * WebSocketUriCreator reads it back in that order. Unlike HttpUri it has no helper that copies an
 * instance with a new path.
 */
package com.meldedor.videocall.repository.network

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModMath

class WebSocketUri(
    private val host: String,
    private val path: String,
    private val enableSsl: Boolean
) : ConnectionUri(), Parcelable {

    override fun getScheme(): String {
        val encoded = if (enableSsl) "yuu" else "yu"
        // Decodes the stored scheme character by character.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside codes 33 to 127 pass through unshifted.
            if (code <= 127 && code >= 33) {
                var shifted = ModMath.addMod(code, -33, 2, 94)
                // A negative result is wrapped by adding 94 so the final code lands at or above
                // 33.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + if (enableSsl) 1 else 0
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the exact type, so an HttpUri with the same fields is never equal.
        if (other !is WebSocketUri) return false
        if (host != other.host) return false
        if (path != other.path) return false
        if (enableSsl != other.enableSsl) return false
        return true
    }

    override fun getHost(): String = host

    override fun getPath(): String = path

    override fun toString(): String {
        return super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(path)
        parcel.writeInt(if (enableSsl) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSocketUri> = WebSocketUriCreator()
    }

    class WebSocketUriCreator : Parcelable.Creator<WebSocketUri> {
        override fun createFromParcel(parcel: Parcel): WebSocketUri {
            // The non-null assertions throw if the parcel holds a null host or path.
            return WebSocketUri(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WebSocketUri?> {
            return arrayOfNulls(size)
        }
    }
}
