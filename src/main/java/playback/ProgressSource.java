package playback;

/** A renderer that reports its progress to listeners. */
public interface ProgressSource {
    void addFrameListener(ProgressListener listener);
}
