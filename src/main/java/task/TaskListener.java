package task;

/**
 * Callbacks of one payment task: started, order request done, order finished, failed.
 */
public abstract class TaskListener {

    public abstract void onStart();

    public abstract void onRequestFinish();

    public abstract void onPayOrderFinish();

    public abstract void onError(String message);
}
