/*
 * Fetch callbacks for success, for error, and a separate finish notice.
 */
package ssr.listener;

public interface FetchListener {

    void onFinish();
    void onSuccess();
    void onError();
}
