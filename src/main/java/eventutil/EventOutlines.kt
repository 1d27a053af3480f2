package eventutil

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Shared steps of the call screens' analytics events; hidden text is handed back as it is. */
object EventOutlines {
    /** True when the characters spell [text] exactly. */
    @JvmStatic
    fun matchesChars(chars: CharArray, text: String?): Boolean = String(chars) == text

    /** Puts the decoded [value] under [key] on [reporter], then sends [sender] as EventReporter2.sendDefault does. */
    @JvmStatic
    fun putDecodedAndSend(value: String, reporter: EventReporter2, key: String, sender: EventReporter2, reportPurchaseParams: Boolean, mask: Int) {
        reporter.putParam(key, StringTable.decodeText(value))
        EventReporter2.sendDefault(sender, reportPurchaseParams, mask)
    }

    /** Puts [value] under the decoded [key] on [reporter] and returns the decoded [nextKey] (the key of the caller's next put). */
    @JvmStatic
    fun putValueThenKey(key: String, reporter: EventReporter2, value: String?, nextKey: String): String {
        reporter.putParam(StringTable.decodeText(key), value)
        return StringTable.decodeText(nextKey)
    }
}
