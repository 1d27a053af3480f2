/*
 * Callback pair reporting whether a download succeeded or failed.
 */
package ssr.listener;

public interface DownloadListener {
    void onSuccess();
    void onError();
}
