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
