package files;

/** Holds values by index; ImageCaptureHelper.appendAndPut stores what a TextParser parsed. */
public interface IndexedValues {
    void put(int index, Object value);
}
