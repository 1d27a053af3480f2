package app.account4;

/**
 * Failure listeners of FollowManager: onFailed when a follow request fails, onMessage when a list
 * page fails to load (with whether it was a refresh), onSent for other follow errors.
 */
public interface StringEventListener {
    void onFailed(String error);

    void onMessage(String message, boolean isRefresh);

    void onSent(String message);
}
