/*
 * Converts between audio durations in nanoseconds and byte counts for a given sample rate, channel
 * count and sample encoding.
 */
package app.media.clock;

import sound.AudioFormat;

import config.ConfigListener;

/**
 * 音频时间线<->缓冲区数据量
 * <p>
 */
public final class AudioTimeUtil implements ConfigListener {

    /**
     * The result is zero when the byte count is not positive or when the rate or channel count is
     * zero. For example, 192000 bytes at 48000 Hz stereo with 2-byte samples is 1,000,000,000 ns.
     */
    public static void bytesToTime(final long bytes, final AudioFormat format, final Timestamp time) {
        time.nanos = 0;
        if (bytes <= 0) {
            return;
        }
        int sampleRate = format.sampleRate;
        if (sampleRate == 0) {
            return;
        }
        int channelCount = format.channelCount;
        if (channelCount == 0) {
            return;
        }
        final long nanos = bytes * 1000 * 1000 * 1000 / ((long) sampleRate * channelCount * format.encoding.bytesPerSample());
        time.nanos = nanos;
    }

    public static long timeToBytes(final Timestamp time, final AudioFormat format) {
        final long nanos = time.nanos;
        final long align = (long) format.encoding.bytesPerSample() * format.channelCount;
        final long micros = nanos / 1000;
        // Truncates the time to microseconds, then rounds up to a whole sample frame. For 1 ms of
        // 16-bit stereo at 48000 Hz this gives (4 + 192 - 1) / 4 * 4 = 192 bytes.
        final long bytes = (align + micros * format.channelCount * format.encoding.bytesPerSample() * format.sampleRate / 1000 / 1000 - 1) / align * align;
        return bytes;
    }

}
