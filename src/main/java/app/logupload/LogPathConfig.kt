/*
 * Holds the optional lists of log paths and log file names read from the "log_paths" and
 * "log_file_names" JSON keys.
 */
package app.logupload

import com.google.gson.annotations.SerializedName

data class LogPathConfig(
    @SerializedName("log_paths")
    private val logPaths: List<String>? = null,

    @SerializedName("log_file_names")
    private val logFileNames: List<String>? = null,
) {
    override fun toString(): String {
        return "Ext(logPaths=$logPaths, logFileNames=$logFileNames)"
    }
}
