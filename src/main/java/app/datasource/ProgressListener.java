/*
 * Callback that takes a byte count and whether the transfer is still running.
 */
package app.datasource;

public interface ProgressListener {
    void onProgress(int byte_len, boolean isRunning);
}
