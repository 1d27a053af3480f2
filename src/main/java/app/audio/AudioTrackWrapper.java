package app.audio;

import android.media.AudioManager;
import android.media.AudioTrack;

import sound.AudioFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the AudioTrack an audio render player writes PCM to. The owner guards every use with its
 * own lock, reads track and initialized directly, and clears both when it releases the track.
 */
public final class AudioTrackWrapper {

    public AudioTrack track;
    public boolean initialized;

    /** The PCM layouts a track can be opened with: 8-bit, 16-bit and float, mono or stereo, any rate. */
    public final List<AudioFormat> supportedFormats = new ArrayList<>();

    public AudioTrackWrapper() {
        for (AudioFormat.PcmEncoding encoding : AudioFormat.PcmEncoding.values()) {
            supportedFormats.add(new AudioFormat(encoding, 0, 1));
            supportedFormats.add(new AudioFormat(encoding, 0, 2));
        }
    }

    /**
     * Opens a streaming music track for the format, in place of any track held before. Returns
     * false, holding no track, when the format is not one a track can play or the track does not
     * come up initialized.
     */
    public boolean open(AudioFormat format) {
        if (initialized) {
            track.release();
            track = null;
            initialized = false;
        }

        int channelMask;
        if (format.channelCount == 1) {
            channelMask = android.media.AudioFormat.CHANNEL_OUT_MONO;
        } else if (format.channelCount == 2) {
            channelMask = android.media.AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            return false;
        }

        int encoding;
        switch (format.encoding) {
            case PCM_8_BIT:
                encoding = android.media.AudioFormat.ENCODING_PCM_8BIT;
                break;
            case PCM_FLOAT:
                encoding = android.media.AudioFormat.ENCODING_PCM_FLOAT;
                break;
            default:
                encoding = android.media.AudioFormat.ENCODING_PCM_16BIT;
                break;
        }

        int bufferSize = AudioTrack.getMinBufferSize(format.sampleRate, channelMask, encoding);
        if (bufferSize <= 0) {
            return false;
        }

        AudioTrack opened;
        try {
            opened = new AudioTrack(AudioManager.STREAM_MUSIC, format.sampleRate, channelMask, encoding,
                    bufferSize, AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
        if (opened.getState() != AudioTrack.STATE_INITIALIZED) {
            opened.release();
            return false;
        }

        track = opened;
        initialized = true;
        return true;
    }
}
