/*
 * Callback that receives free-form messages and status reports carrying a code, content and tag.
 */
package app.ui4;

public interface EventSink {
    void onMessage(String message);

    void onStatus(int status, String content, String tag);
}
