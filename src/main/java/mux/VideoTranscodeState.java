package mux;

import app.media.clock.Timestamp;
import app.media.extract.AbstractMediaExtractSource;
import app.render.ListenerBroadcaster;

import app.media.encode.EncoderConfig;

import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;
import processor.TimestampSynchronizer;

import graph.core.Marker;

/**
 * Mutable per-run holder for video transcoding: extract source, encoder config, buffer source and
 * timing helpers. Start and end timestamps and the range limiter are created with each instance,
 * while the rest start null and are assigned by the caller.
 */
public final class VideoTranscodeState {
    public AbstractMediaExtractSource source;
    public EncoderConfig sink;
    public ListenerBroadcaster bufferSource;
    public final Timestamp startOffset = new Timestamp(0L);
    public final Timestamp endOffset = new Timestamp(Long.MAX_VALUE);
    /**
     * Each instance owns a separate upstream range limiter built under one fixed name.
     */
    public final StreamRangeLimiter rangeLimiter = new StreamRangeLimiter("VideoTranscodeStreamRangeLimiter", StreamDirection.UP_STREAM);
    public TimestampSynchronizer sync;
    public Marker trackTimer;
}
