package app.overlay

import android.content.Context
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

abstract class OverlayScreen {
    abstract fun createView(context: Context): ViewHolder
    /**
     * Implementations call onFinished once done; the controller then starts the exit before the
     * timer expires.
     */
    abstract fun show(holder: ViewHolder, onFinished: () -> Unit)

    open val displayDuration: Duration = 3.seconds

    /** [displayDuration] in milliseconds, for the Java delay lambda (Duration is an inline class). */
    val displayDurationMillis: Long get() = displayDuration.inWholeMilliseconds

    val enterDuration: Duration = 1.seconds
    val exitDuration: Duration = 1.seconds
}
