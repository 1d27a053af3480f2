package paytask;

/** Where a PayOrderImpl reports how its order went; the pay service hands it a task.PayTaskCallback. */
public interface OrderResultCallback {
}
