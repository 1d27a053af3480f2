// Stand-in for Firebase Remote Config's ConfigFetchHandler: keeps the default, fetched and active configs, applies the minimum interval and backoff, and fails each fetch because no config backend can be reached.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static final long BASE_BACKOFF_MILLIS = 60_000L;
    private static final long MAX_BACKOFF_MILLIS = 4L * 60 * 60 * 1000;

    /** The outcome of one fetch. */
    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int BACKEND_HAS_NO_UPDATES = 1;
        public static final int LOCAL_STORAGE_USED = 2;

        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        private FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public static FetchResponse forBackendUpdatesFetched(ConfigContainer configs) {
            return new FetchResponse(configs.getFetchTime(), BACKEND_UPDATES_FETCHED, configs);
        }

        public static FetchResponse forLocalStorageUsed(Date fetchTime) {
            return new FetchResponse(fetchTime, LOCAL_STORAGE_USED, null);
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    private final Executor executor;
    private ConfigContainer defaults;
    private ConfigContainer fetched;
    private ConfigContainer active;
    private long minimumFetchIntervalMillis;
    private long lastSuccessfulFetchMillis = -1L;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    private int failedFetches;
    private long backoffEndMillis;

    public ConfigFetchHandler(Executor executor) {
        this.executor = executor;
    }

    public synchronized ConfigContainer getDefaults() {
        return defaults;
    }

    public synchronized void setDefaults(ConfigContainer defaults) {
        this.defaults = defaults;
    }

    public synchronized ConfigContainer getFetched() {
        return fetched;
    }

    public synchronized ConfigContainer getActive() {
        return active;
    }

    public synchronized void setActive(ConfigContainer active) {
        this.active = active;
        if (fetched == active) {
            fetched = null;
        }
    }

    public synchronized long getLastSuccessfulFetchMillis() {
        return lastSuccessfulFetchMillis;
    }

    public synchronized int getLastFetchStatus() {
        return lastFetchStatus;
    }

    /** Fetches unless the last successful fetch is younger than {@code minimumFetchIntervalSeconds}. */
    public Task<FetchResponse> fetch(long minimumFetchIntervalSeconds) {
        synchronized (this) {
            minimumFetchIntervalMillis = minimumFetchIntervalSeconds * 1000L;
        }
        return Tasks.<Void>forResult(null).continueWithTask(executor, previous -> E(this, new Date(), previous));
    }

    /** One fetch attempt at {@code now}, after {@code previous} has finished. */
    public static Task<FetchResponse> E(ConfigFetchHandler handler, Date now, Task<?> previous) {
        long nowMillis = now.getTime();
        synchronized (handler) {
            if (handler.lastSuccessfulFetchMillis >= 0
                    && nowMillis - handler.lastSuccessfulFetchMillis < handler.minimumFetchIntervalMillis) {
                return Tasks.forResult(FetchResponse.forLocalStorageUsed(now));
            }
            if (nowMillis < handler.backoffEndMillis) {
                handler.lastFetchStatus = LAST_FETCH_STATUS_THROTTLED;
                return Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(handler.backoffEndMillis));
            }
        }
        ConfigContainer fresh;
        try {
            fresh = handler.fetchFromBackend(now);
        } catch (FirebaseRemoteConfigClientException e) {
            synchronized (handler) {
                handler.lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                handler.failedFetches++;
                long backoff = Math.min(MAX_BACKOFF_MILLIS, BASE_BACKOFF_MILLIS << Math.min(handler.failedFetches - 1, 8));
                handler.backoffEndMillis = nowMillis + backoff;
            }
            return Tasks.forException(e);
        }
        FetchResponse response = FetchResponse.forBackendUpdatesFetched(fresh);
        return handler.storeFetched(fresh).onSuccessTask(handler.executor, stored -> al(response, stored));
    }

    /** The fetch result once its configs are stored. */
    public static Task<FetchResponse> al(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    private Task<ConfigContainer> storeFetched(ConfigContainer fresh) {
        synchronized (this) {
            fetched = fresh;
            lastSuccessfulFetchMillis = fresh.getFetchTime().getTime();
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            failedFetches = 0;
            backoffEndMillis = 0L;
        }
        return Tasks.forResult(fresh);
    }

    /** No config backend is reachable from this build. */
    private ConfigContainer fetchFromBackend(Date now) throws FirebaseRemoteConfigClientException {
        // Every fetch fails here, where the library's handler sends a request to the Remote Config
        // backend. As a result, storeFetched never runs, lastSuccessfulFetchMillis stays -1, and
        // each later fetch inside the backoff window fails as throttled.
        throw new FirebaseRemoteConfigClientException("The Remote Config backend is not available.");
    }
}
