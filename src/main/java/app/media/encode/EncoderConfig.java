package app.media.encode;

/**
 * The video encoder settings of a transcode: output size, frame rate, bit rate, rotation and the codec
 * profile and level ids. Built once from a {@link Builder} and not changed after.
 */
public final class EncoderConfig {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitRate;
    public final int rotation;
    public final int profileId;
    public final int levelId;

    public EncoderConfig(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.bitRate = builder.bitRate;
        this.rotation = builder.rotation;
        this.profileId = builder.profileId;
        this.levelId = builder.levelId;
    }

    /** The settings as TranscodeManager fills them in before building the config. */
    public static final class Builder {
        public int width;
        public int height;
        public int frameRate;
        public int bitRate;
        public int rotation;
        public int profileId;
        public int levelId;
    }
}
