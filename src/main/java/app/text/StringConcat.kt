package app.text

/** Message texts built around a class name. */
object StringConcat {
    /** [builder] (the prefix), the class's name, then [suffix]; e.g. "Need impl a.B interface". */
    @JvmStatic
    fun join(type: Class<*>, builder: StringBuilder, suffix: String): String =
        builder.append(type.name).append(suffix).toString()
}
