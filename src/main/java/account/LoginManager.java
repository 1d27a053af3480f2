package account;

/** Login flow; {@link LoginCallback} is told when a login went through (DispatchTask kind 11). */
public final class LoginManager {

    /** Receives the result of a login. */
    public interface LoginCallback {
        void onSuccess();
    }
}
