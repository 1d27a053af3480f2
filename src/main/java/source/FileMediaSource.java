/*
 * Reads a local file as media input: the constructor rejects a missing, non-regular or unreadable
 * file, and open creates a read-only RandomAccessFile. readBytes, skip and closeStream act on that
 * stream only after open has run; before that, they do nothing or return -1. setDataSourceTo
 * passes the file path to a MediaExtractor without using the stream.
 */
package source;

import android.media.MediaExtractor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileMediaSource implements MediaSource {
    public final File file;
    public RandomAccessFile stream;

    public FileMediaSource(File file) throws FileNotFoundException {
        this.file = file;
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("Unable to read " + file);
        }
    }

    @Override
    public final void open() throws FileNotFoundException {
        this.stream = new RandomAccessFile(this.file, "r");
    }

    @Override
    public final void setDataSourceTo(MediaExtractor mediaExtractor) throws IOException {
        mediaExtractor.setDataSource(this.file.toString());
    }

    @Override
    public final int readBytes(byte[] buffer, int maxLength) throws IOException {
        RandomAccessFile randomAccessFile = this.stream;
        if (randomAccessFile != null) {
            // Fills buffer from index 0 with at most maxLength bytes; fewer may come back.
            return randomAccessFile.read(buffer, 0, maxLength);
        }
        // This matches the end-of-stream value of RandomAccessFile.read, so callers cannot tell
        // not-opened from end of file.
        return -1;
    }

    @Override
    public final void closeStream() throws IOException {
        RandomAccessFile randomAccessFile = this.stream;
        if (randomAccessFile != null) {
            // The field keeps the closed stream, so a later readBytes reaches a closed
            // RandomAccessFile instead of returning -1.
            randomAccessFile.close();
        }
    }

    @Override
    public final void skip(long byteCount) throws IOException {
        RandomAccessFile randomAccessFile = this.stream;
        if (randomAccessFile != null) {
            // The cast narrows byteCount to int, and skipBytes may skip fewer bytes if end of file
            // comes first.
            randomAccessFile.skipBytes((int) byteCount);
        }
    }

    /**
     * Intentionally empty: the stream is released only by closeStream.
     */
    @Override
    public final void close() {
    }
}
