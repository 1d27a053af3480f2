/*
 * Holds the current room's identity fields and timing marks in one shared object, and sends
 * analytics events built from them. The identity fields (userId, appId, deviceId, pagePath,
 * targetName, trackingId) are read when each event is built, so callers must set them before the
 * send methods run. The reset method clears only these identity fields. Timing works in pairs.
 * recordStartSession and recordEndSession measure the whole stay from startTime.
 * reportSessionTiming measures the time since the previous report from segmentStartTime and
 * sessionStartTime, then resets both. updateSessionTime measures tick to tick through
 * lastTickTime. Every duration is in seconds, and any value outside 0..86399 is reported as 0.
 */
package analytics3

import app.util.AppUtils
import app.crypto.StringTable
import app.ui4.AppLog
import app.util6.CommonUtils
import java.util.HashMap
import app.analytics.EventReporter2
import app.status2.UserSessionManager
import unnamed.ImageCaptureHelper

object SessionTracker {

    val logTag = StringTable.decryptString("fs/") + this::class.java.getSimpleName()
    var deviceId: String? = StringTable.decryptString("")
    var eventType: String = StringTable.decryptString("ciqtcankxg")
    var pagePath: String? = StringTable.decryptString("/3")
    var targetName: String = StringTable.decryptString("")
    var userId: String? = StringTable.decryptString("")
    var appId: String? = StringTable.decryptString("")
    var startTime: Long = 0
    var stopTime: Long = 0
    var bootTime: Long = 0
    var initialized: Boolean = false
    var durationMs: Long = 0
    var stateStartTime: Long = 0
    var sessionStartTime: Long = 0
    var lastTickTime: Long = 0
    var source: String = StringTable.decryptString("")
    var entryType: String = StringTable.decryptString("enkemagpvgt")
    var version: String = StringTable.decryptString("")
    var segmentStartTime: Long = 0
    /**
     * When true, a reportSessionTiming call with multipleEvents set still reports instead of
     * returning early.
     */
    var forceReport: Boolean = false
    var guideTime: Long = 0
    /**
     * Preloaded with two keys at 0. reportSessionTiming overwrites or adds the entry for the
     * current pagePath with the running guideTime.
     */
    val guideTimeByPath = HashMap<String, Long>().apply {
        put(StringTable.decryptString("2"), 0L)
        put(StringTable.decryptString("4"), 0L)
    }
    var lastDeviceId: String? = StringTable.decryptString("")
    var trackingId: String = StringTable.decryptString("")
    var accumulatedTime: Long = 0
    var channelType: String = StringTable.decryptString("")
    var lastEventTime: Long = 0
    var pausedDuration: Long = 0

    /**
     * Milliseconds subtracted from both intervals in reportSessionTiming, then zeroed there.
     */
    var ignoredTime: Long = 0
    /** Room entry time; LiveRoomPresenter clears it with the other timings on each join. */
    var roomEnterTime: Long = 0
    private var pauseStartTime: Long = 0

    /**
     * When reported is false, only lastTickTime is moved, so the next reported call measures from
     * this call.
     */
    fun updateSessionTime(reported: Boolean) {
        if (reported) {
            var duration = (System.currentTimeMillis() - lastTickTime) / 1000
            // With lastTickTime still 0, the difference is about the epoch in seconds, which is at
            // least 86400, so the first reported tick sends 0.
            if (duration >= 86400 || duration < 0) {
                duration = 0
            }

            // Shifts each printable ASCII character within the 33..126 range
            val nameChars = CharArray(8)
            // Characters outside 33..127 are copied unchanged. A negative shiftMod result gets 94
            // added before the 33 offset is put back.
            for (index in 0 until 8) {
                var charCode = "rkravkog"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                nameChars[index] = charCode.toChar()
            }

            AppUtils.logRequestEvent(
                String(nameChars),
                durationTime = duration.toString(),
                userId = userId ?: "",
                appId = appId ?: "",
                deviceId = deviceId ?: "",
                pagePath = pagePath ?: "",
                source = source
            )

            // accumulatedTime adds up the clamped seconds of every reported tick. This object
            // never resets it.
            accumulatedTime += duration
        }
        lastTickTime = System.currentTimeMillis()
    }

    /**
     * sendEvent=true only restarts the segment clock and reports nothing. It does not touch
     * ignoredTime or sessionStartTime.
     */
    fun reportSessionTiming(multipleEvents: Boolean = false, sendEvent: Boolean = false) {
        val currentTime = System.currentTimeMillis()
        var timingData = StringTable.decryptString("")

        if (sendEvent) {
            segmentStartTime = System.currentTimeMillis()
            return
        }

        // This early return leaves segmentStartTime, sessionStartTime and ignoredTime as they
        // were. The skipped span is then folded into the next report that does go through.
        if (multipleEvents && !forceReport) return

        // Example: currentTime 100000, segmentStartTime 40000 and ignoredTime 10000 give (100000 -
        // 40000 - 10000) / 1000 = 50 seconds.
        var duration = (currentTime - segmentStartTime - ignoredTime) / 1000
        val sessionDuration = (currentTime - sessionStartTime - ignoredTime) / 1000

        // Zeroed right after being used for both intervals, so the same ignored span is not
        // subtracted again on the next report.
        ignoredTime = 0

        // An out-of-range segment value is kept in timingData as "current_segmentStart_duration"
        // and sent as 0.
        if (duration >= 86400 || duration < 0) {
            timingData = "${currentTime}_${segmentStartTime}_$duration"
            duration = 0
        }

        // An out-of-range session value is appended raw to timingData, and 0 is reported instead.
        val adjustedSessionDuration = if (sessionDuration < 86400 && sessionDuration >= 0) {
            sessionDuration
        } else {
            timingData += sessionDuration
            0L
        }

        if (source == "from_guide") {
            // Guide time is added only when lastDeviceId is non-empty and equals the current
            // deviceId. guideTime keeps growing across calls because reset does not clear it.
            if (!lastDeviceId.isNullOrEmpty() && lastDeviceId == deviceId) {
                guideTime += duration
                guideTimeByPath[pagePath ?: StringTable.decryptString("/3")] = guideTime

                AppLog.logDebug(logTag, StringTable.decryptString("iwkfgTgpfgtVu?") + guideTime)
            }
        }

        AppLog.logInfo(
            logTag,
            StringTable.decryptString("tgrqtvYcvejVkog?") + duration + StringTable.decryptString(" tgpfgtVkog?") + adjustedSessionDuration
        )

        // Here duration goes into eventTime, and the session value goes into reportTime.
        // timingData is empty unless one of the range checks failed.
        AppUtils.logRequestEvent(
            StringTable.decryptString("ncuvaycvejavkog"),
            otherInfo = timingData,
            userId = userId ?: StringTable.decryptString(""),
            appId = appId ?: StringTable.decryptString(""),
            deviceId = deviceId ?: StringTable.decryptString(""),
            pagePath = pagePath ?: StringTable.decryptString(""),
            source = source,
            eventTime = duration.toString(),
            reportTime = adjustedSessionDuration.toString(),
            version = version
        )

        // Both clocks restart, so the next report measures only from this moment.
        segmentStartTime = System.currentTimeMillis()
        sessionStartTime = System.currentTimeMillis()
    }

    /**
     * Nullable fields are passed to putParam as they are, without the empty-string fallback used
     * in reportSessionTiming.
     */
    fun sendPlainEvent() {
        val reporter = EventReporter2(StringTable.decryptString("pqaokeaugcvaurgcmgt"))
        reporter.putParam(StringTable.decryptString("tqqoav{rg"), pagePath)
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("cpejqtawkf"), userId)
        reporter.putParam(StringTable.decryptString("tqqoKf"), appId)
        reporter.sendDefault()
    }

    fun sendDetailedEvent(code: Int, error: String, eventId: String) {
        val reporter = EventReporter2(StringTable.decryptString("tqqoaokeaqrgtcvg"))
        reporter.putParam(StringTable.decryptString("v{rg"), StringTable.decryptString("vcmgaoke"))
        reporter.putParam(StringTable.decryptString("qypgtawkf"), userId)
        reporter.putParam(StringTable.decryptString("tqqoakf"), appId)
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("tqqoav{rg"), pagePath)
        reporter.putParam(StringTable.decryptString("tqng"), CommonUtils.decodeText())
        reporter.putParam(StringTable.decryptString("tqqoatqng"), trackingId)
        reporter.putParam(StringTable.decryptString("okeav{rg"), channelType)
        reporter.putParam(StringTable.decryptString("tgcuqp"), error)
        reporter.putParam(StringTable.decryptString("gttqtaeqfg"), eventId)
        // The numeric code is sent as text, under a key separate from error and eventId.
        reporter.putParam(StringTable.decryptString("jcuargtuqpauk|g"), code.toString())
        reporter.sendDefault()
    }

    fun sendLoadEvent(duration: Long, reason: String, loadType: String) {
        val currentTime = CommonUtils.decodeText()
        // These locals shadow the properties, so a null id is sent as an empty string.
        val userId = this.userId ?: ""
        val deviceId = this.deviceId ?: ""
        val durationString = duration.toString()
        // Kotlin's toString on a null String? gives the text "null", so a null pagePath is sent
        // that way here.
        val pagePathString = pagePath.toString()
        // The fallback is built only when targetName is blank. It uses the same character-shift
        // loop as updateSessionTime.
        val screenSize = targetName.ifBlank {
            // Shifts each printable ASCII character within the 33..126 range
            val themeChars = CharArray(4)
            for (index in 0 until 4) {
                var charCode = "ejcv"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                themeChars[index] = charCode.toChar()
            }
            String(themeChars)
        }

        val reporter = EventReporter2(StringTable.decryptString("okeaqrgtcvkqp"))
        reporter.putParam(StringTable.decryptString("gxgpvacevkqp"), reason)
        reporter.putParam(StringTable.decryptString("tqng"), currentTime)
        reporter.putParam(StringTable.decryptString("tqqoatqng"), trackingId)
        reporter.putParam(StringTable.decryptString("cpejqtawkf"), userId)
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("nqcfkpiavkog"), durationString)
        reporter.putParam(StringTable.decryptString("tguwnv"), loadType)
        reporter.putParam(StringTable.decryptString("tqqoV{rg"), pagePathString)
        reporter.putParam(StringTable.decryptString("tqqoavjgog"), screenSize)
        reporter.putParam(StringTable.decryptString("okeav{rg"), channelType)
        reporter.sendDefault()
    }

    fun sendErrorReport(eventCode: Int, eventId: String, errorCode: String = "") {
        val reporter = EventReporter2(StringTable.decryptString("cpejqtankpm"))
        reporter.putParam(StringTable.decryptString("uvcig"), eventId)
        // The user value comes from UserSessionManager.getStoredId(), not from the userId field.
        reporter.putParam(StringTable.decryptString("cpejqtawkf"), UserSessionManager.getStoredId())
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("cevkqpawkf"), eventCode.toString())
        reporter.putParam(StringTable.decryptString("oui"), errorCode)
        reporter.putParam(StringTable.decryptString("nkxgav{rg"), eventType)
        reporter.putParam(StringTable.decryptString("tqqoav{rg"), pagePath)
        reporter.sendDefault()
    }

    /**
     * Shared builder for every lifecycle event. It adds all the identity and context fields on top
     * of the six arguments.
     */
    fun sendEvent(
        eventCode: String,
        eventCodeName: String,
        appVersion: String = "",
        duration: String = "",
        remark: String = "",
        sourceFrom: String? = ""
    ) {
        val reporter = EventReporter2(eventCode)
        reporter.putParam(StringTable.decryptString("v{rg"), eventCodeName)
        reporter.putParam(StringTable.decryptString("uvcig"), appVersion)
        reporter.putParam(StringTable.decryptString("cpejqtawkf"), userId)
        reporter.putParam(StringTable.decryptString("tqqoakf"), appId)
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("uvcvwu"), duration)
        reporter.putParam(StringTable.decryptString("gttqtaoui"), remark)
        reporter.putParam(StringTable.decryptString("uqwteg"), sourceFrom)
        reporter.putParam(StringTable.decryptString("nkxgav{rg"), eventType)
        reporter.putParam(StringTable.decryptString("tqqoav{rg"), pagePath)
        reporter.putParam(StringTable.decryptString("icogakf"), targetName)
        reporter.putParam(StringTable.decryptString("htqo"), source)
        reporter.putParam(StringTable.decryptString("rc{avci"), version)
        reporter.putParam(StringTable.decryptString("gpvgtav{rg"), entryType)

        reporter.sendDefault()
    }

    fun reportEvent(error: String, code: Int?) {
        val reporter = EventReporter2(StringTable.decryptString("ciqtcaokeaqrgtcvkqp"))
        reporter.putParam(StringTable.decryptString("tqqoav{rg"), pagePath)
        reporter.putParam(StringTable.decryptString("nkxgakf"), deviceId)
        reporter.putParam(StringTable.decryptString("cpejqtawkf"), userId)
        reporter.putParam(StringTable.decryptString("tqqoKf"), appId)
        reporter.putParam(StringTable.decryptString("gxgpvacevkqp"), error)
        reporter.putParam(StringTable.decryptString("eqfg"), code?.toString())
        reporter.sendDefault()
    }

    /**
     * Timing fields, source, eventType, entryType, version and guide data keep their values across
     * a reset.
     */
    fun reset() {
        pagePath = StringTable.decryptString("/3")
        userId = StringTable.decryptString("")
        targetName = StringTable.decryptString("")
        appId = StringTable.decryptString("")
        deviceId = StringTable.decryptString("")
        trackingId = StringTable.decryptString("")
    }

    /**
     * The arguments are positional. durationReason lands in appVersion, error in duration, and
     * durationLoadType in remark. living, stop, start and resume map the same way.
     */
    fun restart(durationReason: String, error: String, durationLoadType: String) {
        sendEvent(
            StringTable.decryptString("rwujatqqo"),
            StringTable.decryptString("uvctvankxgartg"),
            durationReason,
            error,
            durationLoadType
        )
    }

    fun living(durationReason: String, error: String, durationLoadType: String) {
        sendEvent(
            StringTable.decryptString("rwujatqqo"),
            StringTable.decryptString("nkxkpi"),
            durationReason,
            error,
            durationLoadType
        )
    }

    fun stop(durationReason: String, error: String, durationLoadType: String) {
        sendEvent(
            StringTable.decryptString("rwujatqqo"),
            StringTable.decryptString("uvqrankxg"),
            durationReason,
            error,
            durationLoadType
        )
    }

    fun start(durationReason: String, error: String, durationLoadType: String) {
        sendEvent(
            StringTable.decryptString("nkxgatqqo"),
            StringTable.decryptString("ngcxgatqqo"),
            durationReason,
            error,
            durationLoadType
        )
    }

    fun resume(durationReason: String, error: String, durationLoadType: String) {
        sendEvent(
            StringTable.decryptString("rwujatqqo"),
            StringTable.decryptString("uvctvankxg"),
            durationReason,
            error,
            durationLoadType
        )
    }

    /**
     * durationMs is computed from segmentStartTime before the send, but it is not put into the
     * event. Here duration lands in the duration slot, error in remark, and durationLoadType in
     * sourceFrom.
     */
    fun duration(duration: String, error: String = "", durationLoadType: String?) {
        durationMs = System.currentTimeMillis() - segmentStartTime
        sendEvent(
            StringTable.decryptString("nkxgatqqo"),
            StringTable.decryptString("gpvgtatqqo"),
            StringTable.decryptString(""),
            duration,
            error,
            durationLoadType
        )
    }

    /**
     * Sets stateStartTime and stopTime to the same moment before sending.
     */
    fun trackSessionStart() {
        stateStartTime = System.currentTimeMillis()
        AppLog.logInfo(logTag, StringTable.decryptString("tgrqtvUvctvRwnnUvtgco"))
        stopTime = System.currentTimeMillis()
        sendEvent(StringTable.decryptString("nkxgatqqo"),
            StringTable.decryptString("uvctvarwnn"))
    }

    /**
     * sessionStartTime is moved on every call. startTime is set only on the first call, because
     * nothing in this object sets initialized back to false.
     */
    fun recordStartSession() {
        sessionStartTime = System.currentTimeMillis()
        if (initialized) return

        startTime = System.currentTimeMillis()
        initialized = true

        // Shifts each printable ASCII character within the 33..126 range
        val prefixChars = CharArray(19)
        for (index in 0 until 19) {
            var charCode = "ugvHktuvTgpfgtVkog "[index].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            prefixChars[index] = charCode.toChar()
        }

        AppLog.logDebug(logTag, String(prefixChars) + startTime)
    }

    /**
     * Example: startTime 1000000, current time 1125000, pausedDuration 20000 and no open pause
     * give 105000 ms, or 105 seconds.
     */
    fun recordEndSession(): Long {
        var pauseTime = 0L
        val currentTime = System.currentTimeMillis()

        if (pauseStartTime > 0) {
            pauseTime = System.currentTimeMillis() - pauseStartTime
        }

        // Cleared on every call, so an open pause is counted at most once.
        pauseStartTime = 0
        AppLog.logDebug(logTag, StringTable.decryptString("igvTqqoUvc{Vkog<") + startTime)

        val totalSessionTime = (currentTime - startTime) - pausedDuration - pauseTime
        val sessionDurationInSeconds =
            totalSessionTime / 1000

        // A negative result, or one of a day or more, is returned as 0. This includes the case
        // where startTime was never set and is still 0.
        val finalDuration =
            if (sessionDurationInSeconds < 86400 && sessionDurationInSeconds >= 0) sessionDurationInSeconds else 0L

        AppLog.logDebug(
            logTag,
            StringTable.decryptString("ycvejVkog<") + finalDuration + StringTable.decryptString(
                " nkxgGpfVkog<"
            ) + pauseTime / 1000
        )
        return finalDuration
    }
}
