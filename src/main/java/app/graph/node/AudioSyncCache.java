package app.graph.node;

import app.media.cache.CachePolicy;
import processor.StreamProcessor;

/**
 * Stand-in node of the transcode audio link (see processor.StreamProcessor): holds the audio back by its cache
 * policy before the track end node. No samples pass through it.
 */
public final class AudioSyncCache extends StreamProcessor {
    public final CachePolicy policy;

    public AudioSyncCache(String name, CachePolicy policy) {
        super(name);
        this.policy = policy;
    }
}
