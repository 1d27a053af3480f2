package com.meldedor.lib.downloader.exception;

/** The HTTP request of a download failed; responseCode is 0 when no response came. */
public class DownloadHttpException extends DownloadException {
    private final int responseCode;

    public DownloadHttpException(String url, int responseCode, Throwable cause) {
        super(url, cause != null ? cause.getMessage() : "http " + responseCode, cause);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
