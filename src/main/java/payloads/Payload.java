// Stand-in for an internal class of the Kochava tracker SDK (not served): one queued tracker payload. No attribution
// service is rebuilt, so transmit sends nothing anywhere and reports the payload as sent (logged).
package payloads;

import android.content.Context;

import app.advertising.Marker;
import json.JsonMap;
import logging2.Logger;
import logging2.TaggedLogger;

public final class Payload {
    private static final TaggedLogger LOG = TaggedLogger.newPair(Logger.get(), Logger.get(), "Tracker", "Payload");

    public final JsonMap data;

    private Payload(JsonMap data) {
        this.data = data;
    }

    /** The payload stored in a queue entry. */
    public static Payload fromJson(JsonMap json) {
        return new Payload(json);
    }

    /** Fills the payload before it is sent; the stored payload is already complete here. */
    public void prepare(Context context, Marker state) {
    }

    /** No payload type is turned off by the (default) config. */
    public boolean isEnabled(Marker state) {
        return true;
    }

    public Decision transmit(Context context, int attempt, int attemptLimit) {
        LOG.debug("payload not sent (no attribution service), reported as sent: " + data);
        return new Decision(true, false, 0L);
    }

    /** The outcome of a send. */
    public static final class Decision {
        public final boolean success;
        public final boolean canRetry;
        public final long retryDelayMillis;

        public Decision(boolean success, boolean canRetry, long retryDelayMillis) {
            this.success = success;
            this.canRetry = canRetry;
            this.retryDelayMillis = retryDelayMillis;
        }
    }
}
