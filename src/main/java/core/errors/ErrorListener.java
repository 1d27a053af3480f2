package core.errors;

/** Told that an error happened (app.billing.flow.TaskDispatcher kind 1 calls it). */
public interface ErrorListener {
    void onError();
}
