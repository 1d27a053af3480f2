package app.callback;

/** A step run once a result has arrived (implemented by app.account2.PhoneLoginSuccess and AccountLoginCallback). */
public interface Callback {
    void onCallback();
}
