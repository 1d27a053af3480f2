package app.presenter;

import app.state3.ResultHolder;

/**
 * Receives a chat room's results: events, the enter/leave outcome, failures and exceptions, and
 * the room's login status changes (room id, logged in or not).
 */
public interface ResultCallback<T> {
    void onEvent(ResultHolder<T> resultHolder);

    void onException(ResultHolder<T> resultHolder);

    void onSuccess(ResultHolder<T> resultHolder);

    void onFailed(ResultHolder<T> resultHolder);

    void onStatusChanged(String roomId, boolean result);
}
