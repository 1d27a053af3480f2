// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): settings of the video encoder.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public VideoDimensions dimensions;
    /** Frames per second. */
    public int frameRate;
    /** Target bitrate in Kbps. */
    public int bitrate;

    public VideoEncoderConfiguration() {
    }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
