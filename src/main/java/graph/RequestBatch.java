package graph;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A batch of graph requests sent together (FeatureDispatcher) and the callbacks told once the
 * whole batch is done (DispatchTask, kind 14).
 */
public final class RequestBatch {
    public final ArrayList<GraphRequest> requests;
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public RequestBatch(Collection<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }

    public interface Callback {
        void onBatchDone();
    }
}
