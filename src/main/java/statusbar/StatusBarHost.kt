package statusbar

import app.log.Logs

/** Something that tracks the status bar height it was last given (DispatchHandler's window-insets listener). */
interface StatusBarHost {

    val state: State

    /** The last status bar height seen and the logger the changes go to. */
    class State(val tag: String) {

        var lastHeight = 0

        fun logger(): Logger = Logger(tag)
    }

    /** Writes to the app log under [tag]. */
    class Logger(val tag: String) {
        fun log(message: String) = Logs.d(tag, message)
    }
}
