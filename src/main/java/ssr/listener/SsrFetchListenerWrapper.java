/*
 * Pairs a fetch listener with the caller's list of pending SSR ids. notifyError undoes a failed
 * fetch: it logs, tells the listener if one is set, and drops the project from the list and from
 * the store's pending set.
 */
package ssr.listener;

import app.config4.OfflineManager;
import app.log.Logs;

import com.meldedor.lib.offline_resource.model.SSRProject;

import java.util.ArrayList;
import java.util.List;

public final class SsrFetchListenerWrapper {
    public final FetchListener listener;
    public final List<String> pendingIds;

    public void notifyError(SSRProject project, Exception e) {
        Logs.logger.error("SSRFetchListenerWrapper", "httpUrl is null, return.", e);
        if (listener != null) listener.onError();
        String id;
        if (project == null || (id = project.getId()) == null) {
            id = "";
        }
        pendingIds.remove(id);
        if (project != null) OfflineManager.store.removePendingSsrProject(project);
    }

    public SsrFetchListenerWrapper(FetchListener listener, ArrayList<String> pendingIds) {
        // The list is kept by reference, so removals show up in the caller's own list.
        this.listener = listener;
        this.pendingIds = pendingIds;
    }
}
