/*
 * Provides a file handle backed by a raw descriptor opened through a document Uri and the
 * ContentResolver, for CompatFile to fall back on. open finds the document and sets fd and
 * position. seek moves the descriptor with lseek, and on error closes and reopens it. closeFd
 * releases the descriptor. The static LOCK keeps seek here and CompatFile writes from running
 * concurrently.
 */
package app.file;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.document.DocumentHandle;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 保存的文件无法再走java.io包下的流写入数据，使用fd模拟File类的文件句柄
 */
public final class DescriptorFile implements Closeable {
    /**
     * This lock is shared by all instances and by CompatFile.write, not held per file.
     */
    public static final Object LOCK = new Object();

    public final File file;
    public final String mode;
    public final Context context;

    public FileDescriptor fd;
    /**
     * Holds the byte offset that seek and CompatFile.write maintain, so the offset can be restored
     * after a reopen. open resets it to 0.
     */
    public long position;

    public DescriptorFile(Context context, File file, String mode) {
        this.context = context;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public void close() throws IOException {
        closeFd(false);
    }

    public final boolean open() {
        try {
            DocumentHandle documentFile = DocumentFiles.openDocument(file,context,false);

            if (documentFile == null) {
                // When the first lookup returns null, the same lookup runs once more before open
                // gives up with false.
                documentFile = DocumentFiles.openDocument(file,context,false);
            }

            if (documentFile == null) {
                file.getAbsolutePath();
                return false;
            }

            final Uri uri = documentFile.getUri();
            final ParcelFileDescriptor pfd;
            try {
                // mode comes from the caller; CompatFile passes "rw".
                pfd = context.getContentResolver().openFileDescriptor(uri, mode);
            } finally {
                // The document handle is released whether or not opening the descriptor succeeds.
                documentFile.release();
            }

            // reset position
            position = 0;

            fd = pfd.getFileDescriptor();
            return true;
        } catch (FileNotFoundException e) {
            // A missing Uri target escapes as an unchecked FileNotFoundException. open returns
            // false only when no document is found.
            throw sneakyThrow(e);
        }
    }

    public void seek(long offset) throws IOException {
        if (fd == null) throw new IOException("not open!!!");

        synchronized (LOCK) {
            // 重试次数
            int retryCount = 0;
            ErrnoException errnoException = null;
            do {
                retryCount++;
                try {
                    Os.lseek(fd, offset, OsConstants.SEEK_SET);
                    errnoException = null;
                } catch (ErrnoException e) {
                    errnoException = e;
                    // 重新关闭打开对应的fd
                    closeFd(true);
                    open();
                }
            } while (retryCount < 5);

            if (errnoException != null) {
                throw new IOException(errnoException.getMessage(), errnoException);
            }

            // position changes only when no error is left pending, so a failed seek keeps the old
            // value.
            position = offset;
        }
    }

    /**
     * With ignoreNull true, a missing fd or a close error is ignored. With false, both throw. fd
     * is set to null in finally, so even a failed close leaves the handle closed.
     */
    public void closeFd(boolean ignoreNull) throws IOException {
        if (fd != null) {
            try {
                Os.close(fd);
            } catch (Exception e) {
                if (!ignoreNull) {
                    if (e instanceof ErrnoException) {
                        throw new IOException(e);
                    }
                    throw sneakyThrow(e);
                }
            } finally {
                fd = null;
            }
        } else if (!ignoreNull) {
            throw new IOException("not open!!!");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
