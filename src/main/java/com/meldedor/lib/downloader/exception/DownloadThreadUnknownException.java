package com.meldedor.lib.downloader.exception;

/** A download thread stopped with an error that is none of the others. */
public class DownloadThreadUnknownException extends DownloadException {
    public DownloadThreadUnknownException(String tag, Throwable cause) {
        super(tag, cause != null ? cause.getMessage() : null, cause);
    }
}
