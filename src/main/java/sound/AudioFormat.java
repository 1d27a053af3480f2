package sound;

/**
 * The PCM layout of an audio stream (stream formats, pins, extracted tracks): sample encoding, sample
 * rate and channel count. A new one has 16-bit samples and no rate or channels yet.
 */
public final class AudioFormat {
    public enum PcmEncoding {
        PCM_8_BIT(1),
        PCM_16_BIT(2),
        PCM_FLOAT(4);

        private final int bytes;

        PcmEncoding(int bytes) {
            this.bytes = bytes;
        }

        public int bytesPerSample() {
            return bytes;
        }
    }

    public PcmEncoding encoding = PcmEncoding.PCM_16_BIT;
    public int sampleRate;
    public int channelCount;

    public AudioFormat() {
    }

    public AudioFormat(PcmEncoding encoding, int sampleRate, int channelCount) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    /** Makes dst the same as src. */
    public static void copy(AudioFormat dst, AudioFormat src) {
        dst.encoding = src.encoding;
        dst.sampleRate = src.sampleRate;
        dst.channelCount = src.channelCount;
    }

    /** Takes into dst what src has set: its encoding, and its rate and channel count when above 0. */
    public static void merge(AudioFormat dst, AudioFormat src) {
        if (src.encoding != null) {
            dst.encoding = src.encoding;
        }
        if (src.sampleRate > 0) {
            dst.sampleRate = src.sampleRate;
        }
        if (src.channelCount > 0) {
            dst.channelCount = src.channelCount;
        }
    }
}
