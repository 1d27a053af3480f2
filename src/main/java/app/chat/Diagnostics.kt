package app.chat

import app.analytics.EventReporter2
import app.ui4.AppLog

/** Small helpers for event reports and log lines. Text given to them is kept as it is. */
object Diagnostics {
    /** Puts [value] under [key] on [reporter], then sends [sender] with [reportPurchase] and [mask]. */
    @JvmStatic
    fun putAndSend(key: String, reporter: EventReporter2, value: String?, sender: EventReporter2, reportPurchase: Boolean, mask: Int) {
        reporter.putParam(key, value)
        EventReporter2.sendDefault(sender, reportPurchase, mask)
    }

    /** Puts [value] under [key] on [reporter], then sends [sender] with [reportPurchase] and [mask]. */
    @JvmStatic
    fun putAndSetFlag(value: String?, reporter: EventReporter2, key: String, sender: EventReporter2, reportPurchase: Boolean, mask: Int) {
        reporter.putParam(key, value)
        EventReporter2.sendDefault(sender, reportPurchase, mask)
    }

    @JvmStatic
    fun putThreeEncodedPairs(
        firstKey: String, reporter: EventReporter2, firstValue: String?,
        secondKey: String, secondValue: String?, thirdKey: String, thirdValue: String?,
    ) {
        reporter.putParam(firstKey, firstValue)
        reporter.putParam(secondKey, secondValue)
        reporter.putParam(thirdKey, thirdValue)
    }

    /** Appends [value] and then [text]. */
    @JvmStatic
    fun appendBooleanAndKey(builder: StringBuilder, value: Boolean, text: String?) {
        builder.append(value).append(text)
    }

    @JvmStatic
    fun appendBooleanWithSuffix(builder: StringBuilder, value: Boolean, text: String?) {
        builder.append(value).append(text)
    }

    /** Appends [text] and [value] to [builder] and logs it under [tag]. */
    @JvmStatic
    fun appendIntAndLog(text: String?, builder: StringBuilder, value: Int, tag: String?) {
        builder.append(text).append(value)
        AppLog.logInfo(tag, builder.toString())
    }

    /** Appends [text] and [error] to [builder] and logs it as an error under [tag]. */
    @JvmStatic
    fun logErrorWithMessage(text: String?, builder: StringBuilder, error: Throwable?, tag: String?) {
        builder.append(text).append(error)
        AppLog.logError(tag, builder.toString())
    }

    /** The tab position itself, as compared against in tab set-up. */
    @JvmStatic
    fun getStringTable(position: Int): Int = position
}
