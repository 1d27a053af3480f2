/*
 * Wraps a failed cache-span write as a DownloadException tagged with the cache file's path and the
 * cause's message.
 */
package com.meldedor.lib.downloader.exception;

import java.io.File;

/** Writing a cache span failed. */
public class DownloadWriteCacheException extends DownloadException {
    public DownloadWriteCacheException(File cacheFile, Throwable cause) {
        super(String.valueOf(cacheFile), cause != null ? cause.getMessage() : null, cause);
    }
}
