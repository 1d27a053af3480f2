package app.time

import java.util.concurrent.atomic.AtomicLong

/** Holds the server clock's lead over the device clock in milliseconds, set by ServerTimeInterceptor on each response that carries a server time. */
object ServerTimeHolder {
    @JvmField
    val timeDiff = AtomicLong(0L)
}
