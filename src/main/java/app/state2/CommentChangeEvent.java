package app.state2;

/**
 * A change to the comments of a moment, posted on the bus as event 90115: commentType is "add" or
 * "delete" (hidden text), momentId the moment's id, commentId the comment's, commentCount how many
 * comments it adds or removes (a removed comment counts with its replies) and momentViews the
 * moment's view count.
 */
public final class CommentChangeEvent {
    public final String commentType;
    public final long momentId;
    public final long commentId;
    public final long commentCount;
    public final long momentViews;

    /** One comment added (or removed) and no view count. */
    public CommentChangeEvent(String commentType, long momentId, long commentId) {
        this(commentType, momentId, commentId, 1L, 0L);
    }

    public CommentChangeEvent(String commentType, long momentId, long commentId, long commentCount, long momentViews) {
        this.commentType = commentType;
        this.momentId = momentId;
        this.commentId = commentId;
        this.commentCount = commentCount;
        this.momentViews = momentViews;
    }
}
