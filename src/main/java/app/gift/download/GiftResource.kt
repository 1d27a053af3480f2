/*
 * Value type pairing a nullable URL with a nullable key. Equality and hashing use both fields,
 * which is how the manager's pending list detects duplicates.
 */
package app.gift.download

import app.crypto.StringTable

class GiftResource(@JvmField val url: String?, @JvmField val key: String?) {

    constructor() : this(null, null)

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("FqypnqcfUqwteg*wtn?"))
        builder.append(url)
        builder.append(". v{rg?")
        builder.append(key)
        builder.append(')')
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GiftResource) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (key != other.key) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 31 * url hash + key hash, with null counting as 0, so equal resources always hash alike.
        val result = (url?.hashCode() ?: 0) * 31
        return result + (key?.hashCode() ?: 0)
    }
}
