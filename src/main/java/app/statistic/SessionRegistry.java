/*
 * A process-wide concurrent map from long keys to SessionState, shared through one static field.
 */
package app.statistic;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @suppress
 */
@SuppressWarnings("WeakerAccess")
public final class SessionRegistry
{
    public static final ConcurrentHashMap<Long, SessionState> sessions = new ConcurrentHashMap<>();
}
