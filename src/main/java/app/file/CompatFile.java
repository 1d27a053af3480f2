/*
 * Offers one file handle that writes through RandomAccessFile when it can, and through a raw file
 * descriptor from DescriptorFile when it can't. reopen decides which handle is set. seek, write,
 * getFileDescriptor and close each check randomAccessFile first, then fdFile, and throw
 * IOException when neither is set. Descriptor writes and seeks share DescriptorFile.LOCK, and a
 * failed write closes and reopens the descriptor, then seeks back to the tracked position.
 */
package app.file;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;

import app.helpers.AppHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

// compat File, falls back to a file descriptor when RandomAccessFile can't be opened
public final class CompatFile implements Closeable {
    public final Context context;
    public final File file;
    public final String mode;
    /**
     * After a successful reopen, exactly one of these two handles is used. The fallback path
     * leaves randomAccessFile null.
     */
    public RandomAccessFile randomAccessFile;
    public DescriptorFile fdFile;

    public CompatFile(Context context, File file) {
        this.context = context;
        this.file = file;
        // Mode "rw" opens for read and write, and RandomAccessFile creates the file if it is
        // missing.
        this.mode = "rw";

        final File parentDir = file.getParentFile();
        // The helper runs only when a parent directory exists in the path but is missing on disk.
        if (parentDir != null && !parentDir.exists()) {
            AppHelper.cleanDirectory(context, parentDir);
        }
        // The constructor allows one retry. If both attempts fail, the exception comes out of the
        // constructor.
        reopen(true);
    }

    /**
     * Tries RandomAccessFile first. On failure it falls back to a DescriptorFile, but only when
     * DocumentFiles.findWritableTree returns non-null. With retry true and the fallback failed, one
     * more attempt runs with retry false. Only that last attempt throws, rethrowing the original exception when the
     * fallback also failed.
     */
    public void reopen(boolean retry) {
        RandomAccessFile openedFile;
        try {
            openedFile = new RandomAccessFile(file, mode);
        } catch (Exception e) {
            // 打开失败时，使用文件描述符打开
            file.getAbsolutePath();
            e.toString();
            boolean isSuccess;
            try {
                if (DocumentFiles.findWritableTree(context, file) != null) {
                    fdFile = new DescriptorFile(context, file, mode);
                    isSuccess = fdFile.open();
                } else {
                    isSuccess = false;
                }
            } catch (Exception e2) {
                file.getAbsolutePath();
                e2.toString();
                isSuccess = false;
            }
            if (retry && !isSuccess) {
                reopen(false);
                return;
            } else if (!isSuccess) {
                // sneakyThrow lets the checked exception from RandomAccessFile escape even though
                // reopen declares no throws clause.
                throw sneakyThrow(e);
            }
            // The fallback succeeded, so randomAccessFile becomes null and later calls go to
            // fdFile.
            openedFile = null;
        }
        randomAccessFile = openedFile;
    }

    public void seek(long offset) throws IOException {
        if (randomAccessFile != null) {
            randomAccessFile.seek(offset);
        } else if (fdFile != null) {
            fdFile.seek(offset);
        } else {
            throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
        }
    }

    @Override
    public void close() throws IOException {
        // Closing the descriptor with ignoreNull false means a second close on that path throws
        // "not open!!!".
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (Exception e) {
                throw e;
            }
        } else if (fdFile != null) {
            try {
                fdFile.closeFd(false);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public FileDescriptor getFileDescriptor() throws IOException {
        if (randomAccessFile != null) {
            return randomAccessFile.getFD();
        } else if (fdFile != null) {
            // fd is null after closeFd, so a closed descriptor file reports an error here instead
            // of returning null.
            final FileDescriptor fd = fdFile.fd;
            if (fd == null) {
                throw new IOException("not open!!!");
            }
            return fd;
        } else {
            throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
        }
    }

    public void write(byte[] buffer, int length) throws IOException {
        if (randomAccessFile != null) {
            randomAccessFile.write(buffer, 0, length);
        } else if (fdFile != null) {
            if (fdFile.fd == null) {
                throw new IOException("not open!!!");
            }
            // The lock is static and shared with DescriptorFile.seek, so writes and seeks on every
            // descriptor-backed file run one at a time.
            synchronized (DescriptorFile.LOCK) {
                // 重试次数
                int retryCount = 0;
                int written;
                // Example: if Os.write fails on attempts 1 to 4, each failure reopens and retries.
                // A fifth failure throws an IOException that wraps the last error.
                do {
                    retryCount++;
                    try {
                        written = Os.write(fdFile.fd, buffer, 0, length);
                    } catch (Exception e) {
                        // Only ErrnoException and IOException are retried. Any other exception
                        // escapes unchanged on the first attempt.
                        if (!(e instanceof ErrnoException) && !(e instanceof IOException)) {
                            throw sneakyThrow(e);
                        }
                        e.toString();
                        fdFile.file.getAbsolutePath();
                        if (retryCount >= 5) {
                            throw new IOException(e);
                        }
                        // 重新关闭打开对应的fd，并回到原来的位置
                        final long position = fdFile.position;
                        // closeFd(true) ignores close errors. open resets position to 0, so the
                        // saved value is needed to seek back. At offset 0 no seek is needed.
                        fdFile.closeFd(true);
                        fdFile.open();
                        if (position > 0L) {
                            fdFile.seek(position);
                        }
                        // -101 marks a failed attempt that is retried
                        written = -101;
                    }
                } while (written == -101);
            }
            // The tracked position moves by the requested length once the loop ends, so a later
            // reopen resumes after these bytes.
            fdFile.position += length;
        } else {
            throw new IOException("RandomAccessFileCompat error, randomAccessFile is null");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
