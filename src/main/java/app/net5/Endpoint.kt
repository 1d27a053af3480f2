/*
 * A host, path, optional query and port, where only host and path decide equality and hashing. Two
 * endpoints that differ only in query or port are equal, and toString labels all four fields.
 */
package app.net5

import activity.MiscUtils
import app.crypto.StringTable
import app.login.MathUtils

class Endpoint(
    val host: String,
    val path: String,
    val query: String? = null,
    val port: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Endpoint

        return host == other.host && path == other.path
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decodeText("YcnnXkgyKphq*wkf?"))
        MiscUtils.appendDecodedPair(builder, host, ". rkeWtn?")
        MiscUtils.appendDecodedPair(builder, path, ". icogKf?")
        MiscUtils.appendDecodedPair(builder, query, ". tqqoV{rg?")
        return MathUtils.appendIntAndChar(builder, port, ')')
    }

    override fun hashCode(): Int {
        // Concatenation lets host "a" with path "bc" share a hash with host "ab" with path "c";
        // equals still separates them.
        return (host + path).hashCode()
    }
}
