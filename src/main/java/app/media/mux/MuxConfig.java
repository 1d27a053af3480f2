package app.media.mux;

import app.media.clock.Timestamp;
import app.media.encode.EncoderConfig;
import app.media.extract.AbstractMediaExtractSource;
import app.preview.Resolution;

import graph.core.Marker;

import mux.AudioMuxLinkState;
import mux.VideoTranscodeState;

/**
 * Settings and built pieces of one transcode graph (TranscodeManager): the source file cut to
 * [startTime, endTime], the output path and cache dir, the encoder limits, and the video and audio
 * link states once they are made. The engine is the graph the nodes are added to.
 */
public final class MuxConfig {
    public Marker engine;
    public String filePath;
    public String outputPath;
    public String cacheDir;
    public float bitrateScale;
    public Resolution resolution;
    public int maxFrameRate;
    /**
     * The defaults span the whole stream, as in the link states.
     */
    public final Timestamp startTime = new Timestamp(0L);
    public final Timestamp endTime = new Timestamp(Long.MAX_VALUE);
    public AbstractMediaExtractSource source;
    public EncoderConfig encoderConfig;
    public VideoTranscodeState videoState;
    public AudioMuxLinkState audioState;
}
