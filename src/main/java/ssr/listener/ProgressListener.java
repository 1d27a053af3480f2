/*
 * Callbacks for the success, error and finish of a tracked operation.
 */
package ssr.listener;

public interface ProgressListener {
    void onSuccess();
    void onError();
    void onFinish();
}
