package app.tasks;

/**
 * A job posted for a room controller, chosen by kind, with a size. The one kind the program
 * builds, 1 (LiveRoomViewController.updateLayoutHeight, posted on the primary container after its
 * height is set), has no job that the caller shows, so it does nothing.
 */
public final class ControllerTask implements Runnable {
    public final Object target;
    public final int size;
    public final int kind;

    public ControllerTask(Object target, int size, int kind) {
        this.target = target;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
