/*
 * Runs CheckAndUpdateResourceTask's static clearExpiredRecords after a parse, on success and error
 * alike, so cleanup never depends on the parse outcome.
 */
package app.offline.fetch;

import ssr.listener.ParseListener;

public final class CleanupListener implements ParseListener {
    public final CheckAndUpdateResourceTask owner;

    public CleanupListener(CheckAndUpdateResourceTask owner) {
        this.owner = owner;
    }

    @Override public void onSuccess() { CheckAndUpdateResourceTask.clearExpiredRecords(); }
    @Override public void onError()   { CheckAndUpdateResourceTask.clearExpiredRecords(); }
}
