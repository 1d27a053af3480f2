/*
 * Wraps a resource value as live data with two side channels, one for load status and one for
 * error results, both starting empty.
 */
package app.state;

import app.livedata.ObservableLiveData;
import kotlin.jvm.functions.Function1;

public final class ResourceLiveHolder<T> extends ObservableLiveData<T> {
    public final ObservableLiveData<Status2> stateLive = new ObservableLiveData<>(null);
    public final ObservableLiveData<ErrorResult> eventLive = new ObservableLiveData<>(null);

    @SuppressWarnings("unchecked")
    public ResourceLiveHolder(Object value) {
        super((T) value);
    }

    public ResourceLiveHolder() {
        this(null);
    }

    public static void observeEvent(ResourceLiveHolder holder, Function1 action) {
        // Passing no owner makes this a forever registration on eventLive that callers must remove
        // themselves.
        holder.eventLive.observeNonNull(null, action);
    }

    public enum Status2 {
        LOADING,
        ERROR,
        SUCCESS,
        CANCEL;
    }
}
