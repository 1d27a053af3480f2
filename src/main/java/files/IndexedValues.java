package files;

/** Holds values by index; ImageCaptureHelper.appendAndPut stores what a RecordQuery parsed. */
public interface AudioFileProvider {
    void put(int index, Object value);
}
