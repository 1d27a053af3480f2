/*
 * Plain holder for one cached log: its cache id, content text and priority.
 */
package app.stats.cache;

public final class LogRecord {
    public long cacheId;

    public String content;

    public int priority;
}
