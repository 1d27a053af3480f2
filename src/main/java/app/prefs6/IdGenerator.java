/*
 * Holds a process-wide counter that starts at 0 and is advanced atomically.
 */
package app.prefs6;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong(0L);
}
