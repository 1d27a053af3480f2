/*
 * Single-method callback that signals that some work has finished.
 */
package app.camera;

public interface CompletionListener {
    void onComplete();
}
