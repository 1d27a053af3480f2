package com.meldedor.lib.downloader.exception;

/**
 * A failure of the download engine. The tag names what failed (a file, a URL); the error report
 * sends the class name and the tag, then the cause chain.
 */
public class DownloadException extends Exception {
    private final String tag;

    public DownloadException(String tag, String message, Throwable cause) {
        super(message, cause);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
