/*
 * Holds a request's tag, an optional EventSink that ReportCoroutine notifies, a retry count that
 * starts at the given value, and an active flag.
 */
package app.ui4;

public final class ReportRequest {

    public final EventSink listener;
    public boolean active;
    public int retryCount;
    public final String tag;

    public ReportRequest(String cmd, int startCount, EventSink listener) {
        this.tag = cmd;
        this.retryCount = startCount;
        this.listener = listener;
    }
}
