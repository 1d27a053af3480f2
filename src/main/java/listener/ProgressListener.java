package listener;

import model.Payload;

/**
 * Lifecycle callbacks for prepared, progress, completed, stopped and failed, plus a boolean retry
 * query per Payload.
 */
public interface ProgressListener {
    void onCompleted();

    void onFailed(int i, String str);

    void onPrepared();

    void onProgress(int i, Payload payload);

    void onStopped();

    boolean shouldRetry(Payload payload);
}
