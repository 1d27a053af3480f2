/*
 * Reads a local file from a starting offset wherever a DataSource is expected. open must run
 * first: it opens the file read-only, seeks to position and reports how many bytes are left. read
 * then fills the buffer from that stream, and close releases it. IOExceptions from opening,
 * reading or closing are wrapped in DownloadFileException with the file attached.
 */
package app.datasource;

import com.meldedor.lib.downloader.exception.DownloadFileException;

import app.util.ClearTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileReadDataSource extends DataSource {
    public RandomAccessFile stream;
    public final File sourceFile;

    @Override
    public final String getName() {
        return "FileReadDataSource";
    }

    @Override
    public final int read(final byte[] buffer, final int length) throws DownloadFileException {
        try {
            final RandomAccessFile stream = this.stream;
            // Reached when read is called before open.
            if (stream == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // Returns the count actually read, which may be below length, or -1 at end of file.
            return stream.read(buffer, 0, length);
        } catch (IOException e) {
            throw new DownloadFileException(this.sourceFile, e);
        }
    }

    @Override
    public final void close() throws DownloadFileException {
        final RandomAccessFile stream = this.stream;
        // Does nothing if open was never called.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException cause) {
                throw new DownloadFileException(this.sourceFile, cause);
            }
        }
    }

    @Override
    public final DataSource.Result open() throws DownloadFileException {
        try {
            final File sourceFile = this.sourceFile;
            final RandomAccessFile stream;
            try {
                stream = this.stream = new RandomAccessFile(sourceFile, "r");
            } catch (IOException cause) {
                throw new DownloadFileException(sourceFile, cause);
            }
            // The seek makes read start at the offset passed to the constructor rather than at
            // byte 0.
            final long position = super.position;
            stream.seek(position);
            final RandomAccessFile stream2 = this.stream;
            if (stream2 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // Bytes from the offset to the end of the file: a 1000-byte file opened at 400 reports
            // 600.
            final long n = stream2.length() - position;
            final String absolutePath = sourceFile.getAbsolutePath();
            final String mimeType = ClearTask.getMimeType(sourceFile.getName());
            return new DataSource.Result(n, true, absolutePath, mimeType);
        } catch (Throwable t) {
            // Errors from seek and length pass through unwrapped.
            throw rethrow(t);
        }
    }

    public FileReadDataSource(String taskId, File sourceFile, long position, long length) {
        super(taskId, sourceFile.getAbsolutePath(), position, length);
        this.sourceFile = sourceFile;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
