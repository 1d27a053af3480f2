/*
 * Callback taking a nullable Void; only a non-null argument logs an info message and sends a
 * default analytics event.
 */
package app.chat8

import app.analytics.EventReporter2
import strings.StringDecoder
import app.ui4.AppLog

object AppHandlers : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        if (void != null) {
            AppLog.logInfo(StringDecoder.decode("JcnhRc{TguwnvCevkxkv{"), StringDecoder.decode("rc{ ecpegn ecnn"))
            EventReporter2(StringDecoder.decode("rc{aecpegnaecnn")).sendDefault()
        }
    }

}
