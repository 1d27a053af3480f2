/*
 * Completion callback for a Remote Config fetch. On success it parses the domain map through
 * RemoteConfigManager, installs it as the shared configCache, clears DomainMapper.cache and
 * reports success. On failure it reports throttled or failed. In every case the waiting
 * continuation is resumed with Unit, so the suspended caller carries on and never sees the error
 * directly.
 */
package app.remoteconfig2;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import net.obtedex.DomainMapper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.gson.Gson;

import java.io.Serializable;

import kotlin.Unit;

public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener {
    public final CancellableContinuation<Unit> continuation;
    /**
     * Passed through as the tm parameter of the fetch report.
     */
    public final long fetchStartTime;

    @Override
    public final void onComplete(Task task) {
        Serializable result;
        if (task.isSuccessful()) {
            result = RemoteConfigManager.parseDomainMap();
        } else {
            Exception exception = task.getException();
            // A failed task with no exception still gets a Throwable, so the failure branch below
            // always runs for it.
            Exception exc = exception == null ? new RuntimeException("Unknown Error") : exception;
            result = new kotlin.Result.Failure(exc);
        }
        // result is either a DomainMapCache, possibly null, or a Result.Failure, so a parse
        // failure after a successful fetch is reported as failed.
        boolean succeeded = !(result instanceof kotlin.Result.Failure);
        if (succeeded) {
            DomainMapCache domainMapCache = (DomainMapCache) result;
            // Gson can yield null, and in that case the old map stays in place but success is
            // still reported.
            if (domainMapCache != null) {
                domainMapCache.prepare();
                RemoteConfigManager.configCache = domainMapCache;
                DomainMapper.cache.clear();
            }
            Gson gson = RemoteConfigManager.gson;
            RemoteConfigManager.reportFetchResult("success", fetchStartTime, null);
        }
        Throwable th = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (th != null) {
            String reason = th instanceof FirebaseRemoteConfigFetchThrottledException ? "throttled" : "failed";
            Gson gson = RemoteConfigManager.gson;
            RemoteConfigManager.reportFetchResult(reason, fetchStartTime, th);
        }
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    public RemoteConfigFetchListener(long fetchStartTime, CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
        this.fetchStartTime = fetchStartTime;
    }
}
