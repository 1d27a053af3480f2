/*
 * Callback pair for an unzip that succeeded or failed.
 */
package ssr.listener;

public interface UnzipListener {
    void onSuccess();
    void onError();
}
