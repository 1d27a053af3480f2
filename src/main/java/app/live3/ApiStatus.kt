/*
 * Holds a numeric status code and a message as a value object whose equality, hashing and text
 * form all come from just these two fields.
 */
package app.live3

import strings.StringDecoder

class ApiStatus(
        @JvmField val code: Int = 0,
        @JvmField val message: String = ""
)
{
    override fun toString(): String {
        return StringDecoder.decode("EqooqpTgurqpug*uvcvwuEqfg?") + code +
                StringDecoder.decode(". oguucig?") + message + ')'
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiStatus) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Example: code 3 and a message hashing to 10 give 31*3+10 = 103.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
