package app.util2;

/**
 * A request callback: told when the request starts, succeeds or fails. Each step does nothing
 * unless a subclass overrides it.
 */
public class BaseCallback {
    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onError() {
    }
}
