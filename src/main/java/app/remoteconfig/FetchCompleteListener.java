/*
 * Completion callback for a Remote Config fetch task that turns the outcome into a domain-map
 * update and resumes a waiting coroutine. On success it parses the map with
 * RemoteConfigManager.loadDomainMap, installs it and clears DomainCache. On failure it reports
 * "throttled" or "failed" together with the error. The coroutine is resumed with Unit in every
 * case, so the waiter never receives the error.
 */
package app.remoteconfig;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.Unit;

import net.obtedex.DomainCache;

import app.remoteconfig2.DomainMapCache;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.io.Serializable;

public final class FetchCompleteListener<TResult> implements OnCompleteListener {
    public final CancellableContinuation<Unit> continuation;
    public final long startTimeMillis;

    public FetchCompleteListener(long startTimeMillis, CancellableContinuation<Unit> continuationImpl) {
        this.continuation = continuationImpl;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onComplete(Task task) {
        Serializable a;
        Exception exception2;
        DomainMapCache config;
        String str;
        Unit unit;
        if (task.isSuccessful()) {
            // A successful fetch can still fail here: loadDomainMap returns a Result.Failure when
            // the JSON cannot be parsed, and that value then takes the failure path below.
            a = RemoteConfigManager.loadDomainMap();
        } else {
            exception2 = task.getException();
            if (exception2 == null) {
                exception2 = new RuntimeException("Unknown Error");
            }
            a = new kotlin.Result.Failure(exception2);
        }
        boolean succeeded = !(a instanceof kotlin.Result.Failure);
        long startTimeMillis = this.startTimeMillis;
        if (succeeded) {
            config = (DomainMapCache) a;
            // A null map, which Gson produces for the JSON literal null, leaves the old map in
            // place but is still reported as success.
            if (config != null) {
                config.prepare();
                RemoteConfigManager.domainMap = config;
                // DomainCache entries are dropped whenever a new map is installed.
                DomainCache.entries.clear();
            }
            RemoteConfigManager.reportUpdate("success", startTimeMillis, null);
        }
        Throwable error = (a instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) a).exception : null);
        if (error != null) {
            str = error instanceof FirebaseRemoteConfigFetchThrottledException
                    ? "throttled" : "failed";
            RemoteConfigManager.reportUpdate(str, startTimeMillis, error);
        }
        unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }
}
