package app.util.defaults

import app.analytics.EventReporter2

/**
 * The private-room call's event log. Each event carries six fields; a field the caller leaves out
 * takes the value last stored here (the room screen stores callId, peerUid and role when it opens;
 * the call presenter clears defaultSource and defaultSuffix when it is released).
 */
object DefaultParams {
    @JvmField var callId: String? = ""
    @JvmField var peerUid: String? = ""
    @JvmField var role: String? = ""
    @JvmField var defaultPrefix: String? = ""
    @JvmField var defaultSource: String? = ""
    @JvmField var defaultSuffix: String? = ""

    /** Sends [event] with every field at its stored default. */
    @JvmStatic
    fun log(event: String) = logWithDefaults(event)

    @JvmStatic
    fun logWithDefaults(
        event: String,
        params: String? = defaultPrefix,
        paramsStr: String? = defaultSuffix,
        path: String? = callId,
        spmcnt: String? = peerUid,
        referPath: String? = defaultSource,
        referSpmcnt: String? = role,
    ) {
        val reporter = EventReporter2(event)
        reporter.putParam("params", params)
        reporter.putParam("paramsStr", paramsStr)
        reporter.putParam("path", path)
        reporter.putParam("spmcnt", spmcnt)
        reporter.putParam("referPath", referPath)
        reporter.putParam("referSpmcnt", referSpmcnt)
        reporter.send()
    }

    /** The form with an explicit mask: bit 1 << n puts the stored default in place of argument n. */
    @JvmStatic
    fun logWithDefaults(
        event: String,
        params: String?,
        paramsStr: String?,
        path: String?,
        spmcnt: String?,
        referPath: String?,
        referSpmcnt: String?,
        mask: Int,
    ) = logWithDefaults(
        event,
        if (mask and 2 != 0) defaultPrefix else params,
        if (mask and 4 != 0) defaultSuffix else paramsStr,
        if (mask and 8 != 0) callId else path,
        if (mask and 16 != 0) peerUid else spmcnt,
        if (mask and 32 != 0) defaultSource else referPath,
        if (mask and 64 != 0) role else referSpmcnt,
    )
}
