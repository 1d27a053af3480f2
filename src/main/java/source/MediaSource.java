package source;

import android.media.MediaExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface MediaSource {
    void close();

    void closeStream() throws IOException;

    void open() throws FileNotFoundException;

    /**
     * FileMediaSource reads up to maxLength bytes at offset 0, returning -1 before open.
     */
    int readBytes(byte[] buffer, int maxLength) throws IOException;

    void setDataSourceTo(MediaExtractor mediaExtractor) throws IOException;

    void skip(long byteCount) throws IOException;
}
