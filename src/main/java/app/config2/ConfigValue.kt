package app.config2

import java.lang.reflect.Type

/** One value of a remote config function, read as the type the caller asks for. */
interface ConfigValue {
    val int: Int

    fun asBoolean(): Boolean

    fun asDouble(): Double

    fun asLong(): Long

    fun asString(): String

    fun <T> getObjectByType(type: Type): T?

    fun <T> getObjectByClass(c: Class<T>): T?
}
