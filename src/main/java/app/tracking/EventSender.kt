package app.tracking

import app.analytics.EventReporter2
import app.crypto.MediaHelper

/** Puts one parameter on an analytics event, then sends the event. */
object EventSender {
    /**
     * Stores [value] under the key [encodedKey] (a hidden string) and sends [sender] with the
     * default options selected by [mask].
     */
    @JvmStatic
    fun putParamAndSend(encodedKey: String, reporter: EventReporter2, value: String?, sender: EventReporter2, reportPurchaseParams: Boolean, mask: Int) {
        reporter.putParam(MediaHelper.decodeText(encodedKey), value)
        EventReporter2.sendDefault(sender, reportPurchaseParams, mask)
    }

    @JvmStatic
    fun putAndSend(encodedKey: String, reporter: EventReporter2, value: String?, sender: EventReporter2, reportPurchaseParams: Boolean, mask: Int) =
        putParamAndSend(encodedKey, reporter, value, sender, reportPurchaseParams, mask)

    /** Stores [value] under the already readable [key] and sends [sender]. */
    @JvmStatic
    fun putValueAndSend(value: String?, reporter: EventReporter2, key: String, sender: EventReporter2, reportPurchaseParams: Boolean, mask: Int) {
        reporter.putParam(key, value)
        EventReporter2.sendDefault(sender, reportPurchaseParams, mask)
    }
}
