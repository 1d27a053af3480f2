package loading;

/** Told when a pay-page load starts and when it finishes (to show and hide the loading view); both hooks are optional. */
public abstract class BaseLoadingCallback {
    public void onStart() {
    }

    public void onFinish() {
    }
}
