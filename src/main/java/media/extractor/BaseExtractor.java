/*
 * Reads a media source through the platform MediaExtractor. prepare opens a probe extractor that
 * answers the track count and formats, and makes one empty slot per track. reader opens each
 * track's own extractor the first time that track is used. read fills the caller's buffer and
 * stores the sample's time, flags and duration in the track's TrackReader, and the getSample
 * methods hand those values back. release closes every extractor, and prepare calls it before
 * anything else.
 */
package media.extractor;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import app.media.clock.Timestamp;
import app.mux.PrepareResult;
import media.response.ResultCodes;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Demuxer on the platform MediaExtractor. Each track is read through a MediaExtractor of its own that selects only
 * that track, so the tracks can be read and sought one by one.
 */
public class BaseExtractor implements Demuxer {
    private static final String TAG = "BaseExtractor";

    private String uri;
    /** Opened by prepare; gives the track count and formats. */
    private MediaExtractor probe;
    private TrackReader[] readers = new TrackReader[0];
    /** The playback position handed in before the last seeks. */
    public final Timestamp offset = new Timestamp(0L);

    @Override
    public PrepareResult prepare(String uri) {
        // Closes the extractors of any earlier source first; if the open below fails, the demuxer
        // is left with no tracks.
        release();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(uri);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "prepare " + uri + " failed", e);
            extractor.release();
            return ResultCodes.ERROR_OPEN;
        }
        this.uri = uri;
        this.probe = extractor;
        // Only sizes the slots; no track extractor is opened yet.
        this.readers = new TrackReader[extractor.getTrackCount()];
        return ResultCodes.SUCCESS;
    }

    @Override
    public void release() {
        // Slots that were never opened are still null and are skipped; the empty array set
        // afterwards puts every track index out of range.
        for (TrackReader reader : readers) {
            if (reader != null) {
                reader.extractor.release();
            }
        }
        readers = new TrackReader[0];
        if (probe != null) {
            probe.release();
            probe = null;
        }
    }

    @Override
    public int getTrackCount() {
        return probe == null ? 0 : probe.getTrackCount();
    }

    @Override
    public MediaFormat getTrackMediaFormat(int track) {
        return probe == null ? null : probe.getTrackFormat(track);
    }

    @Override
    public boolean seek(int track, Timestamp time, int mode) {
        TrackReader reader = reader(track);
        if (reader == null) {
            return false;
        }
        // Timestamp holds nanoseconds and MediaExtractor takes microseconds, so 1,500,000 ns seeks
        // to 1,500 µs.
        reader.extractor.seekTo(time.nanos / 1000L, mode);
        return true;
    }

    @Override
    public int read(int track, ByteBuffer buffer, int offset) {
        TrackReader reader = reader(track);
        if (reader == null) {
            return -1;
        }
        MediaExtractor extractor = reader.extractor;
        long sampleTimeUs = extractor.getSampleTime();
        // A negative time means the track has no more samples; the stored values of the last
        // sample read are kept.
        if (sampleTimeUs < 0) {
            return -1;
        }
        int size = extractor.readSampleData(buffer, offset);
        reader.sampleTime.setMicros(sampleTimeUs);
        reader.sampleFlags = extractor.getSampleFlags();
        // Advancing here lets the next sample's time give this one's duration: samples at 33,000
        // and 66,000 µs give 33,000 µs.
        extractor.advance();
        long nextTimeUs = extractor.getSampleTime();
        // The last sample, or one followed by an earlier time, lasts 0.
        reader.sampleDuration.setMicros(nextTimeUs > sampleTimeUs ? nextTimeUs - sampleTimeUs : 0L);
        return size;
    }

    @Override
    public Timestamp getSampleTime(int track) {
        TrackReader reader = reader(track);
        // The reader's own Timestamp is returned, so the next read of that track changes it.
        return reader == null ? new Timestamp(0L) : reader.sampleTime;
    }

    @Override
    public int getSampleFlags(int track) {
        TrackReader reader = reader(track);
        return reader == null ? 0 : reader.sampleFlags;
    }

    @Override
    public Timestamp getSampleDuration(int track) {
        TrackReader reader = reader(track);
        return reader == null ? new Timestamp(0L) : reader.sampleDuration;
    }

    @Override
    public void setOffset(Timestamp offset) {
        this.offset.nanos = offset.nanos;
    }

    /** The track's own extractor, opened on first use; null before prepare, for a bad index or when it cannot open. */
    private TrackReader reader(int track) {
        if (track < 0 || track >= readers.length) {
            return null;
        }
        if (readers[track] == null) {
            MediaExtractor extractor = new MediaExtractor();
            try {
                // Each track opens the same uri separately, so one track can seek or advance
                // without moving another.
                extractor.setDataSource(uri);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "open track " + track + " of " + uri + " failed", e);
                extractor.release();
                // The slot stays null, so the next call tries to open the track again.
                return null;
            }
            extractor.selectTrack(track);
            readers[track] = new TrackReader(extractor);
        }
        return readers[track];
    }

    private static final class TrackReader {
        final MediaExtractor extractor;
        final Timestamp sampleTime = new Timestamp(0L);
        final Timestamp sampleDuration = new Timestamp(0L);
        int sampleFlags;

        TrackReader(MediaExtractor extractor) {
            this.extractor = extractor;
        }
    }
}
