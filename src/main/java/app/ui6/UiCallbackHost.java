package app.ui6;

/** Holds the screen part that UiHandler updates when message 1111 arrives. */
public class UiCallbackHost {
    public final Target outer;

    public UiCallbackHost(Target outer) {
        this.outer = outer;
    }

    /** What UiHandler calls: update(true). */
    public interface Target {
        void update(boolean force);
    }
}
