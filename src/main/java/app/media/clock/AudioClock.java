/*
 * Stamps audio frames with a timestamp and a duration, both derived from the count of audio bytes
 * consumed so far under bufferFormat. AudioTimeUtil converts between bytes and time.
 * updatePosition seeks by turning a time back into a frame-aligned byte count, and reset zeroes
 * all state.
 */
package app.media.clock;

import app.media3.StreamFormat;

import sound.AudioFormat;

import config.ConfigListener;

import graph.core.FrameBuffer;

/**
 * 音频时钟
 */
public class AudioClock implements ConfigListener {

    public final Timestamp delta;
    public final AudioFormat bufferFormat;
    public Timestamp cursor;
    public long totalBytes;

    public AudioClock() {
        delta = new Timestamp(0);
        cursor = new Timestamp(0);
        bufferFormat = new AudioFormat();
    }

    public void updatePosition(final Timestamp playPosition) {
        Timestamp init = Timestamp.ZERO;
        cursor.nanos = playPosition.nanos - init.nanos;
        totalBytes = AudioTimeUtil.timeToBytes(cursor, bufferFormat);
    }

    /**
     * Non-audio frames are left untouched. For example, at 48000 Hz, 2 channels and 2 bytes per
     * sample, 19200 consumed bytes give a 100 ms timestamp. A frame with offset 3840 then gets a
     * 20 ms duration and raises the count to 23040.
     */
    public void processFrame(final FrameBuffer buffer) {
        StreamFormat.MediaType majorType = buffer.getPin().majorType;
        if (!majorType.equals(StreamFormat.MediaType.AUDIO)) {
            return;
        }
        long bytes = totalBytes;
        AudioFormat format = bufferFormat;
        Timestamp playPosition = cursor;
        AudioTimeUtil.bytesToTime(bytes, format, playPosition);
        cursor = playPosition;
        delta.nanos = 0;
        delta.add(cursor);
        buffer.setTimestamp(delta);
        // 设置音频帧时长。
        long offset = buffer.getOffset();
        // cursor is overwritten again here, so after this call it holds the frame's duration
        // rather than the play position; delta keeps the timestamp.
        Timestamp time = cursor;
        AudioTimeUtil.bytesToTime(offset, format, time);
        cursor = time;
        buffer.setDuration(cursor);
        // 更新消费数量。
        totalBytes += buffer.getOffset();
    }

    public void reset() {
        delta.nanos = 0;
        cursor.nanos = 0;
        totalBytes = 0;
    }

}
