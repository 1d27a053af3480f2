package app.state2;

/**
 * A change to the comments of a moment, posted on the bus as event 90115: commentType is "add" or
 * "delete" (hidden text), value the moment's id, commentId the comment's, commentCount how many
 * comments it adds or removes (a removed comment counts with its replies) and momentViews the
 * moment's view count.
 */
public final class SlotConfig {
    public final String commentType;
    public final long value;
    public final long commentId;
    public final long commentCount;
    public final long momentViews;

    /** One comment added (or removed) and no view count. */
    public SlotConfig(String commentType, long value, long commentId) {
        this(commentType, value, commentId, 1L, 0L);
    }

    public SlotConfig(String commentType, long value, long commentId, long commentCount, long momentViews) {
        this.commentType = commentType;
        this.value = value;
        this.commentId = commentId;
        this.commentCount = commentCount;
        this.momentViews = momentViews;
    }
}
