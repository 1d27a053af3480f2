package app.config5

/** The error-report hook an [AppNetConfig] may carry; nothing in the tree calls into it yet. */
interface CrashReporter
