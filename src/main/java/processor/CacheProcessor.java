package processor;

import app.media.clock.Timestamp;

/** Stand-in processing node (see StreamProcessor): holds back up to cacheDuration of the stream. */
public final class CacheProcessor extends StreamProcessor {
    public final Timestamp cacheDuration;

    public CacheProcessor(String name, Timestamp cacheDuration) {
        super(name);
        this.cacheDuration = cacheDuration;
    }
}
