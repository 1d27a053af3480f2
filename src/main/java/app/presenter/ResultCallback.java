package app.presenter;

import app.state3.ResultHolder;

/**
 * Receives one load's lifecycle; a failure carries a reason and whether retrying makes sense.
 */
public interface ResultCallback<T> {
    void onLoaded(ResultHolder<T> resultHolder);

    void onStarted(ResultHolder<T> resultHolder);

    void onFailure(String reason, boolean isRetryable);

    void onProgress(ResultHolder<T> resultHolder);

    void onComplete(ResultHolder<T> resultHolder);
}
