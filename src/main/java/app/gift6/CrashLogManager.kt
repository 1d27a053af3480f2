/*
 * Reads remote configuration flags lazily, and on a crash reported through the Bugly callback logs
 * the details, tries to dump recent logcat output to a daily file, and returns a map of crash
 * fields. `dumpLogcat` runs only when the upload flag is on, and at most once per five minutes by
 * a timestamp kept in `PrefsStore`. It streams logcat, drops some lines and consecutive repeats,
 * caps the line count and length, and hands the text to `writeLogFile`, which overwrites the
 * current day's file. Every config lazy goes through `configManagerLazy`, whose first access is
 * guarded by a not-null precondition on `ConfigManager.instance`, so config must be initialised
 * first.
 */
package app.gift6

import app.crypto.StringTable
import app.guard.Preconditions
import app.math.ModMath
import app.telemetry3.PrefsStore
import com.meldedor.lib.cloudconfig.core.ConfigManager
import unnamed.CharCipher

object CrashLogManager {
    /**
     * Computed once; later flag lazies call `.value` on this, so the precondition below runs on
     * whichever of them is read first.
     */
    val configManagerLazy = lazy {
        val group = StringTable.decode("dcug")
        val key = StringTable.decode("hwpaetcujaiwctf")
        Preconditions.checkNotNull(ConfigManager.instance, "please call init method first")
        ConfigManager.getConfig(group, key)
    }
    private val logTagsLazy = lazy {
        // Cast to a nullable array, since the default passed is null.
        configManagerLazy.value.getObject(Array<String>::class.java, shiftKey("etcujamg{u"), null) as Array<String>?
    }
    private val crashLogEnableLazy = lazy { configManagerLazy.value.getBoolean(shiftKey("kuaqrgp"), false) }
    /**
     * Defaults to false, so with no config entry `dumpLogcat` returns at once.
     */
    val logUploadEnableLazy = lazy { configManagerLazy.value.getBoolean(shiftKey("kuau{uanqiaqrgp"), false) }

    /**
     * Reloaded from `PrefsStore` on each `dumpLogcat` call, so the persisted value, not memory,
     * decides the throttle.
     */
    var lastLogCollectTime: Long = 0

    val crashHandleCallback = object : com.tencent.bugly.crashreport.CrashReport.CrashHandleCallback() {
        // Runs the logcat dump synchronously on the crash path before building the map; null
        // string arguments are replaced with a fixed decoded value.
        override fun onCrashHandleStart(crashType: Int, errorType: String?, crashOrigin: String?, crashStack: String?): Map<String, String> {
            app.ui4.AppLog.logError(StringTable.decode("fs/etcuj"), StringTable.decode("v{rg /@ ") + crashType + StringTable.decode(". oui /@ ") + crashOrigin)
            app.ui4.AppLog.logError(StringTable.decode("fs/etcuj"), StringTable.decode("gttqtUvcem /@ ") + crashStack)
            dumpLogcat()
            val currentDate = java.util.Date()
            // An English locale keeps the formatted time independent of the device locale.
            val dateFormat = java.text.SimpleDateFormat(StringTable.decode("{{{{/OO/ff JJ<oo<uu"), java.util.Locale.ENGLISH)
            val result = mutableMapOf<String, String>(
                StringTable.decode("vkog") to dateFormat.format(currentDate),
                StringTable.decode("etcujV{rg") to crashType.toString(),
                StringTable.decode("gttqtV{rg") to (errorType ?: StringTable.decode("")),
                StringTable.decode("gttqtOguucig") to (crashOrigin ?: StringTable.decode("")),
                StringTable.decode("gttqtUvcem") to (crashStack ?: StringTable.decode(""))
            )
            return result
        }
    }

    fun dumpLogcat() {
        if (!logUploadEnableLazy.value) {
            app.ui4.AppLog.logError(StringTable.decode("fs/etcuj/U{uNqi2"), StringTable.decode("kipqtg u{uvgo Nqi pqv qrgp"))
            return
        }
        lastLogCollectTime = PrefsStore.getLong(StringTable.decode("oNcuvU{uvgoNqiVkog"))
        app.ui4.AppLog.logInfo(StringTable.decode("fs/etcuj/U{uNqi3"), StringTable.decode("oNcuvU{uvgoNqiVkog?") + lastLogCollectTime)

        val currentTime = System.currentTimeMillis()
        // Throttle: e.g. last 1,000,000 and now 1,200,000 differ by 200,000 ms, under 300,000, so
        // it skips; a stored 0 counts as never collected.
        if (lastLogCollectTime > 0 && (currentTime - lastLogCollectTime) < 5 * 60 * 1000) {
            app.ui4.AppLog.logError(StringTable.decode("fs/etcuj/U{uNqi3"), StringTable.decode("kipqtg fwtcvkqpFkhh?") + (currentTime - lastLogCollectTime))
            return
        }

        var reader: java.io.BufferedReader? = null
        var logcatProcess: Process? = null
        try {
            val currentDate = java.util.Calendar.getInstance()
            currentDate.add(java.util.Calendar.HOUR_OF_DAY, -1)
            // About one hour in milliseconds; it is only used in the log line below.
            val duration = currentTime - currentDate.timeInMillis
            val processBuilder = StringTable.decode("nqiecv /f /x vkog ,<G")
            // A single command string is run, and the process is released in the finally block.
            logcatProcess = Runtime.getRuntime().exec(processBuilder)
            reader = java.io.BufferedReader(java.io.InputStreamReader(logcatProcess.inputStream))
            var previousTimeStr = StringTable.decode("")
            app.ui4.AppLog.logInfo(StringTable.decode("fs/etcuj/U{uNqi4"), StringTable.decode("fworNqiecvVqZNqi uvctv.fwtcvkqp?") + duration)
            val buffer = StringBuilder()
            var lineCount = 0
            while (true) {
                // The loop ends at end of stream or when the line cap is passed.
                var line = reader.readLine() ?: break
                if (line.contains(StringTable.decode("Xcnwg ku vqq nqpi= fkuectfgf0 Xcnwg mkpf"), false) ||
                    line.contains(StringTable.decode("Dcvvgt{UvcvuUgtxkeg"), false) ||
                    line.contains(StringTable.decode("IwkGzvCwzEjgemCwzRcvj"), false) ||
                    line.contains(StringTable.decode("IRWCWZ"), false)) continue
                // Lines over 500 characters keep their first 500 plus a fixed suffix.
                if (line.length > 500) line = line.substring(0, 500) + StringTable.decode("000")
                // Splits into at most 4 fields and rejoins the last two, e.g. "a b c d e" gives "c
                // d e". A line matching the previous kept line's result is skipped, so only
                // consecutive repeats drop.
                val parts = line.split(StringTable.decode(" "), limit = 4).takeLast(2).joinToString(StringTable.decode(" "))
                if (parts == previousTimeStr) continue
                previousTimeStr = parts
                buffer.append(line).append(StringTable.decode("\n"))
                // Counts kept lines only; the check breaks once 200,001 lines are kept.
                lineCount++
                if (lineCount > 200000) break
            }
            writeLogFile(buffer.toString())
            // Stored only when reading finishes without throwing; `writeLogFile` catches its own
            // errors, so a failed write still updates the time.
            PrefsStore.putValue(System.currentTimeMillis(), StringTable.decode("oNcuvU{uvgoNqiVkog"))
            app.ui4.AppLog.logInfo(StringTable.decode("fs/etcuj/U{uNqi4"), StringTable.decode("fworNqiecvVqZNqi gpf eqwpvNkpg?") + lineCount)
        } catch (e: Exception) {
            app.ui4.AppLog.logError(shiftTag("fs/etcuj/U{uNqi4"), e.toString())
        } finally {
            try {
                // The reader is closed before `waitFor`, which blocks until the logcat process
                // ends.
                reader?.close()
                logcatProcess?.waitFor()
                logcatProcess?.destroy()
            } catch (e: Exception) {
                app.ui4.AppLog.logError(shiftTag("fs/etcuj/U{uNqi3"), e.toString())
            }
        }
    }

    /**
     * The file name carries the day, so each day has one file, and opening without append replaces
     * its content on each dump.
     */
    fun writeLogFile(logContent: String) {
        var writer: java.io.FileWriter? = null
        try {
            val logDir = app.ui4.AppLog.logDir
            val dateFormat = java.text.SimpleDateFormat(StringTable.decode("{{{{OOff"), java.util.Locale.getDefault())
            val logFileName = StringTable.decode("u{uanqia") + dateFormat.format(java.util.Date()) + StringTable.decode("0nqi")
            val logFile = java.io.File(logDir, logFileName)
            // Files over 50 MiB (52,428,800 bytes) are deleted before writing.
            if (logFile.exists() && logFile.length() > 50 * 1024 * 1024) {
                logFile.delete()
                app.ui4.AppLog.logError(StringTable.decode("fs/etcuj"), StringTable.decode("fgngvg< ") + logFile.absolutePath)
            }
            writer = java.io.FileWriter(logFile, false)
            writer.write(logContent)
            writer.close()
            app.ui4.AppLog.logInfo(StringTable.decode("fs/etcuj"), StringTable.decode("Nqi ytkvvgp vq< ") + logFileName)
        } catch (e: Exception) {
            app.ui4.AppLog.logError(StringTable.decode("fs/etcuj"), StringTable.decode("Hckngf vq ytkvg nqi vq hkng< ") + e.message)
        } finally {
            try {
                writer?.close()
            } catch (e: Exception) {
                app.ui4.AppLog.logError(shiftKey("fs/etcuj"), e.toString())
            }
        }
    }

    // Maps each printable ASCII character through the offset remainder within 94 symbols
    private fun shiftKey(encoded: String): String {
        // Same character mapping as `shiftChars` in `AnchorEventGate`, returning a String.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCipher.offsetRemainder(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    // Same mapping as shiftKey, through the other remainder helper and offsets
    private fun shiftTag(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Uses `ModMath` with offset +2, not `CharCipher` with -2, so the same input maps
                // differently than in `shiftKey`.
                var shifted = ModMath.offsetRemainder(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
