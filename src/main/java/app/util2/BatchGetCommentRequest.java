package app.util2;

/** A request whose page shows a loading view while it runs and is closed when it ends. */
public abstract class BatchGetCommentRequest {
    public abstract void showView();

    public abstract void closeView();
}
