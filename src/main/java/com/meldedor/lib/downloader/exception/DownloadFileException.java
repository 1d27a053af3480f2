package com.meldedor.lib.downloader.exception;

import java.io.File;

/** Reading or writing the downloaded file failed; the message is the cause's, so disk-full errors can be told apart. */
public class DownloadFileException extends DownloadException {
    public DownloadFileException(File file, Throwable cause) {
        super(String.valueOf(file), cause != null ? cause.getMessage() : null, cause);
    }
}
