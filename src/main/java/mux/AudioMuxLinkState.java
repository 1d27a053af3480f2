/*
 * Mutable per-link holder for one audio mux link: extract source, buffer source, a pending
 * EndpointHandler and timing helpers. The timestamps and range limiter are created with each
 * instance, while source, buffer source, time tracker and synchronizer start null and must be
 * assigned by the caller.
 */
package mux;

import app.media.clock.Timestamp;
import app.media.extract.AbstractMediaExtractSource;
import app.render.ListenerBroadcaster;

import processor.EndpointHandler;
import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;
import processor.TimestampSynchronizer;

import graph.core.Marker;

public final class AudioMuxLinkState {
    public AbstractMediaExtractSource source;
    public ListenerBroadcaster bufferSource;
    public EndpointHandler pendingTrack = null;
    public final Timestamp startOffset = new Timestamp(0L);
    /**
     * The end defaults to Long.MAX_VALUE, the largest long, so no finite end is set by default.
     */
    public final Timestamp endOffset = new Timestamp(Long.MAX_VALUE);
    public final StreamRangeLimiter rangeLimiter = new StreamRangeLimiter("AudioMuxLinkBuilderStreamRangeLimiter", StreamDirection.UP_STREAM);
    public Marker timeTracker;
    public TimestampSynchronizer sync;
}
