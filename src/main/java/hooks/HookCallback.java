package hooks;

/** Told when a hooked runnable has finished, whether or not it threw (DispatchTask kind 9). */
public interface HookCallback {
    void onFinished();
}
