package app.common

import activity.StringHelper

/** Error message builders. */
object ErrorMessages {
    /** The builder's text, the class name and [suffix], e.g. "Need impl X interface". */
    @JvmStatic
    fun withClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String =
        StringHelper.appendClassName(clazz, builder, suffix)
}
