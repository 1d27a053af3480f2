package app.config

import com.meldedor.lib.cloudconfig.core.ConfigSection

/** Reads values of cloud config sections. */
object ConfigSource {
    /** The text stored under [key] in [section]; empty when there is none. */
    @JvmStatic
    fun getString(section: ConfigSection, key: String): String = section.getString(key)
}
