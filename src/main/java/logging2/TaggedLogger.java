package logging2;

import android.util.Log;

/**
 * Logs through a Logger with a fixed tag and prefix.
 *
 * It also provides shorthand methods for logging at verbose, debug or error level.
 */
public final class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final Logger logger;

    public TaggedLogger(
            final Logger logger,
            final String tag,
            final String prefix
    ) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    /**
     * A logger with a fixed tag and prefix (tracker/profile/ProfileManager, tracking/*). Every caller
     * passes the same logger twice; the second is unused.
     */
    public static TaggedLogger newPair(final Logger logger, final Logger unused, final String tag, final String prefix) {
        return new TaggedLogger(logger, tag, prefix);
    }

    /**
     * The Logger drops verbose and debug messages unless forced logging is on. Error messages
     * always pass its level check.
     */
    public void verbose(final Object message)
    {
        logger.log(tag, prefix, Log.VERBOSE, message);
    }

    public void debug(final Object message)
    {
        logger.log(tag, prefix, Log.DEBUG, message);
    }

    public void error(final Object message)
    {
        logger.log(tag, prefix, Log.ERROR, message);
    }
}
