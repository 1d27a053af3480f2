package com.meldedor.lib.downloader.exception;

/** A torrent download failed with the engine's error code. */
public class TorrentException extends DownloadException {
    private final int code;

    public TorrentException(String tag, int code, String message) {
        super(tag, message, null);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
