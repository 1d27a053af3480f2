// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): one video frame and its pixel buffer.
package io.agora.base;

public class VideoFrame {
    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    /** {@code rotation} is clockwise in degrees, a multiple of 90. */
    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer is null");
        }
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90");
        }
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** Width once the rotation is applied: a 640x480 buffer turned by 90 is 480 wide. */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    /** A frame held in a GL texture. */
    public interface TextureBuffer extends Buffer {
        enum Type {
            OES,
            RGB
        }

        Type getType();

        int getTextureId();

        /** The texture's 4x4 column-major transform, or null for none. */
        float[] getTransformMatrixArray();
    }
}
