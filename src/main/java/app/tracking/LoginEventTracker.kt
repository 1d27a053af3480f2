package app.tracking

import app.stats.EventReporter

/**
 * Login screen reports, sent the way the login's other reports are (EventReporter.reportEvent:
 * action, source, event name): the event name is the login page the caller names.
 */
object LoginEventTracker {
    private const val LOGIN_PAGE = "third_login"

    /** The login page [page] was shown, opened from [from]. */
    fun trackPageShow(from: String?, page: String) {
        EventReporter.reportEvent("show", from, page)
    }

    /** A sign-in on [page] failed with [message]. */
    fun trackError(message: String?, page: String) {
        EventReporter.reportEvent("error", message, page)
    }

    /** The user skipped the login page, opened from [from]. */
    fun trackSkip(from: String?) {
        EventReporter.reportEvent("skip", from, LOGIN_PAGE)
    }
}
