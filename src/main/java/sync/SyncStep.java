/*
 * Step contract: processStep turns a Payload into an int, and the other methods are lifecycle and
 * per-frame callbacks.
 */
package sync;

import model.Payload;

import org.json.JSONException;

public interface SyncStep {
    int processStep(Payload payload) throws InterruptedException, JSONException;

    void start();

    void stop();

    void reset();

    void onFrame(int frameIndex);

    void onDestroy();

    void pause();
}
