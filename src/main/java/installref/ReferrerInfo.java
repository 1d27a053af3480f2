package installref;

/** An install referrer as read; {@link #getContent()} is its raw content (DispatchTask kind 25 stores its text). */
public final class ReferrerInfo {
    private final Object content;

    public ReferrerInfo(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
