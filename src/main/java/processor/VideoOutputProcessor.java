package processor;

/** Stand-in processing node (see StreamProcessor): hands the processed frames to the video output. */
public final class VideoOutputProcessor extends StreamProcessor {
    public VideoOutputProcessor() {
        super("VideoOutputProcessor");
    }
}
