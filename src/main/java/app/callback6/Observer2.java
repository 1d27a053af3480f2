/*
 * Callback contract through which a task reports its start, text messages and progress.
 */
package app.callback6;

public interface Observer2 {

    void onStart();

    void onMessage(String message);

    void onProgress(float progress);

}
