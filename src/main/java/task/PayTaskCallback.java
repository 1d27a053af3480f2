package task;

import paytask.OrderResultCallback;

/** The result callback of one pay session: a PayOrderImpl reaches its PayTask through it. */
public final class PayTaskCallback implements OrderResultCallback {
    private final PayTask task;

    public PayTaskCallback(PayTask task) {
        this.task = task;
    }

    public PayTask getTask() {
        return task;
    }
}
