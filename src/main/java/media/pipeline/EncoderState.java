package media.pipeline;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import app.media.clock.Timestamp;
import graph.core.Receiver;
import media.encoder.EncoderCallback;
import media.frame.FrameFlags;

/**
 * The encoder callback AsyncSurfaceEncoder casts its callback to: the state the encoder reads and
 * writes (format change, output format, frame rate, positions) and the receiver gating its input.
 */
public class EncoderState implements EncoderCallback {

    /** The video settings the encoder falls back on (frame rate when the output format omits it). */
    public static final class VideoConfig {
        public int frameRate;
    }

    /** The encoder's latest output format. */
    public static final class OutputFormat {
        public MediaFormat format;
    }

    /** Where the pipeline is: the position last reached. */
    public static final class Tracker {
        public Timestamp position = new Timestamp(0L);
    }

    public final VideoConfig videoConfig = new VideoConfig();
    public final OutputFormat outputFormat = new OutputFormat();
    public final Tracker tracker = new Tracker();
    /** Set when the codec reports a new output format. */
    public volatile boolean formatChanged;
    /** The tracker position saved when the encoder resumes. */
    public Timestamp lastPosition = new Timestamp(0L);
    /** Whether input goes through the receiver; null receiver while disabled. */
    public boolean receiverEnabled;
    public Receiver receiver;

    /** Told of each encoded buffer (not called while the encoder is paused). */
    public void onEncodedData(ByteBuffer data, FrameFlags flags, int offset, int size, Timestamp timestamp, boolean endOfStream) {
    }
}
