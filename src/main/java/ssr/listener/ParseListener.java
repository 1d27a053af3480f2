/*
 * Callback pair for a parse that succeeded or failed.
 */
package ssr.listener;

public interface ParseListener {
    void onSuccess();
    void onError();
}
