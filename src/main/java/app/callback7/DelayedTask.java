package app.callback7;

/**
 * A task posted to a handler, the work selected by kind: 1 after a screen recording stops
 * (MediaProjectionService), 2 after the IM SDK starts its login sync (SdkInitializer), 3 after the
 * picture-in-picture room rejoins its chat room (PipCallController). None of the posting sites shows
 * what the task does, so no kind does anything yet.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
