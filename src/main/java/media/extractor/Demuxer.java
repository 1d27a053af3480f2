package media.extractor;

import android.media.MediaFormat;

import app.media.clock.Timestamp;
import app.media3.StreamFormat;
import app.mux.PrepareResult;
import sound.AudioFormat;
import video.VideoFormat;

import java.nio.ByteBuffer;

/**
 * Splits a media source into tracks and reads each track's samples on its own
 * (app.media.extract.AbstractMediaExtractSource tries its demuxers in turn and keeps the first that prepares).
 */
public interface Demuxer {

    /** Opens uri; ResultCodes.SUCCESS when the source can be read. */
    PrepareResult prepare(String uri);

    void release();

    int getTrackCount();

    MediaFormat getTrackMediaFormat(int track);

    /** Moves track to time; mode is a MediaExtractor SEEK_TO_* mode. False when the track cannot seek. */
    boolean seek(int track, Timestamp time, int mode);

    /** Reads the track's next sample into buffer at offset: its size, or -1 at the end of the track. */
    int read(int track, ByteBuffer buffer, int offset);

    /** The time of the sample read last from track. */
    Timestamp getSampleTime(int track);

    /** The MediaExtractor SAMPLE_FLAG_* flags of the sample read last from track. */
    int getSampleFlags(int track);

    /** How long the sample read last from track lasts (0 when it is the last one). */
    Timestamp getSampleDuration(int track);

    /** The playback position the next seeks start from. */
    void setOffset(Timestamp offset);

    /** One sample on its way from a track to the pins. */
    final class SampleBuffer {
        public final ByteBuffer buffer;
        public final Timestamp time = new Timestamp(0L);
        public final Timestamp duration = new Timestamp(0L);
        public int flags;
        public int track;
        /** Bytes of buffer the sample fills; below 0 at the end of the stream. */
        public int size;

        public SampleBuffer(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }

    /** What the source found in one track. */
    final class TrackDescriptor {
        public enum TrackType {
            AUDIO_TRACK,
            VIDEO_TRACK
        }

        public TrackType trackType;
        public int trackIndex;
        public VideoFormat videoFormat;
        public AudioFormat audioFormat;
        public StreamFormat.MediaSubType subType;
        public Timestamp duration;

        @Override
        public String toString() {
            return "TrackDescriptor{trackType=" + trackType + ", trackIndex=" + trackIndex + ", subType=" + subType
                    + ", duration=" + (duration == null ? "null" : String.valueOf(duration.toMillis())) + "ms}";
        }
    }
}
