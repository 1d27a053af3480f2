package logging

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.logs.BuilderLog

/** Log and event-parameter helpers whose keys and messages arrive hidden (handed back unchanged). */
object LogUtils {
    /** Puts three key/value pairs on the event; the keys are decoded first. */
    @JvmStatic
    fun putEventParams(
        firstKey: String, reporter: EventReporter2, firstValue: String?,
        secondKey: String, secondValue: String?, thirdKey: String, thirdValue: String?
    ) {
        reporter.putParam(MediaHelper.decodeText(firstKey), firstValue)
        reporter.putParam(MediaHelper.decodeText(secondKey), secondValue)
        reporter.putParam(MediaHelper.decodeText(thirdKey), thirdValue)
    }

    /** Appends the (hidden) message and the code to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logWithCode(message: String, builder: StringBuilder, code: Int, tag: String?) {
        BuilderLog.logTextWithInt(message, builder, code, tag)
    }
}
