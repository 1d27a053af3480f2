package processor;

/** Stand-in processing node (see StreamProcessor): applies the video effects to the camera frames. */
public final class VideoEffectProcessor extends StreamProcessor {
    public VideoEffectProcessor(String name) {
        super(name);
    }
}
