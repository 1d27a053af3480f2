package app.helpers

import activity.StringHelper

/** Error message builders. */
object TextHelpers {
    /** The builder's text, the class name and [suffix], e.g. "Need impl X interface". */
    @JvmStatic
    fun appendClass(clazz: Class<*>, builder: StringBuilder, suffix: String): String = StringHelper.appendClassName(clazz, builder, suffix)
}
