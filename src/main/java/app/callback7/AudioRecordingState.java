package app.callback7;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The video capture's recording state as its audio encode loop (app.billing.flow.DispatchTask
 * case 6) reads it: the audio recorder and encoder, and the muxer shared with the video track.
 */
public final class AudioRecordingState {
    /** Told of a recorder or encoder failure (error code, message, cause). */
    public interface ErrorListener {
        void onError(int code, String message, Throwable cause);
    }

    public final Object muxerLock = new Object();
    public final AtomicBoolean stopAudioRequested = new AtomicBoolean(false);
    public final AtomicBoolean audioEncoderStopped = new AtomicBoolean(true);
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    public volatile boolean isAudioRecording;
    public MediaCodec audioEncoder;
    public AudioRecord audioRecorder;
    public int audioBufferSize;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public int audioTrackIndex = -1;
    public int videoTrackIndex = -1;

    /**
     * Writes the encoder's output buffer [bufferIndex] to the muxer once it has started, and
     * hands the buffer back. Returns true when the buffer marks the end of the stream.
     */
    public boolean writeAudioEncodedBuffer(int bufferIndex) {
        ByteBuffer buffer = audioEncoder.getOutputBuffer(bufferIndex);
        buffer.position(audioBufferInfo.offset);
        if (audioBufferInfo.size > 0) {
            synchronized (muxerLock) {
                if (muxerStarted) {
                    muxer.writeSampleData(audioTrackIndex, buffer, audioBufferInfo);
                }
            }
        }
        audioEncoder.releaseOutputBuffer(bufferIndex, false);
        return (audioBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }
}
