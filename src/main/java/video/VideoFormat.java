package video;

/**
 * The picture of a video stream (stream formats, pins, extracted tracks): width, height, rotation
 * and frame rate. A new one is all 0.
 */
public final class VideoFormat {
    public int width;
    public int height;
    public int rotation;
    public int frameRate;

    public VideoFormat() {
    }

    /** As a track's MediaFormat gives it; a missing frame rate is 0. */
    public VideoFormat(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
