/*
 * Holds the process-wide domain map read from Firebase Remote Config, along with the helpers
 * around it. loadDomainMap parses the fl_domain_map string with Gson and returns either a
 * DomainMapCache or a kotlin Result.Failure; FetchCompleteListener installs the map into
 * domainMap. reportUpdate logs each update outcome and sends an fl_domain_remote_config_fetch
 * event through BiReporter. The class also supplies a Default-dispatcher scope and a coroutine
 * exception handler that logs and reports uncaught errors.
 */
package app.remoteconfig;

import app.remoteconfig2.DomainMapCache;
import app.remoteconfig2.FallbackDomainConfig;
import app.valtalio.BiReporter;
import app.valtalio.ErrorHandlerEvent;
import app.valtalio.ReportEvent;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import logging.AppLogger;

import app.util.AppUtils;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.Map;

public final class RemoteConfigManager {
    public static boolean initialized;
    public static final Gson gson = new GsonBuilder().create();
    public static final RemoteConfigExceptionHandler exceptionHandler;
    public static final CoroutineScope scope;
    /**
     * Starts as an empty DomainMapCache and is replaced whole by FetchCompleteListener when an
     * update succeeds.
     */
    public static Map<String, FallbackDomainConfig> domainMap;

    static {
        exceptionHandler = new RemoteConfigExceptionHandler();
        // No Job is passed, so CoroutineScope adds a plain Job, and one failing child cancels the
        // scope's other coroutines.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        domainMap = new DomainMapCache();
    }

    /**
     * Catches uncaught coroutine exceptions: the stack trace is logged at error level and sent as
     * an ErrorHandlerEvent, and nothing is rethrown.
     */
    static final class RemoteConfigExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public RemoteConfigExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable e) {
            String s = AppUtils.stackTraceToString(e);
            AppLogger.get().e("RemoteConfigManager", s);
            BiReporter.report(new ErrorHandlerEvent("RemoteConfigManager", s));
        }
    }

    /**
     * Returns null instead of throwing when getting the Firebase instance fails, after logging the
     * exception, so callers must handle null.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig;
        try {
            remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        } catch (Exception e) {
            String stackTraceToString = AppUtils.stackTraceToString(e);
            AppLogger.get().e("RemoteConfigManager", stackTraceToString);
            remoteConfig = null;
        }
        return remoteConfig;
    }

    /** The error of a failed loadDomainMap result, or null for a loaded map. */
    public static Throwable failureOf(Serializable result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static final Serializable loadDomainMap() {
        Object domainMap;
        try {
            FirebaseRemoteConfig config = getRemoteConfig();
            String string;
            // A missing config or a null value falls back to "{}", which parses to an empty
            // DomainMapCache, so a fetch without the key still yields a usable map.
            if (config == null || (string = config.getString("fl_domain_map")) == null) {
                string = "{}";
            }
            domainMap = (DomainMapCache) gson.fromJson(string, DomainMapCache.class);
        } catch (Exception e) {
            // Errors are returned as a Result.Failure value rather than thrown, so the result is
            // either a DomainMapCache or a failure, which failureOf distinguishes.
            domainMap = new kotlin.Result.Failure(e);
        }
        return (Serializable) domainMap;
    }

    /**
     * A null error means success, and the new domainMap is logged at info level; otherwise the
     * result label and stack trace are logged at error level. The event is reported in both cases.
     */
    public static void reportUpdate(String result, long startTimeMillis, Throwable error) {
        if (error == null) {
            AppLogger.get().i("RemoteConfigManager", "update success " + RemoteConfigManager.domainMap);
        } else {
            AppLogger.get().e("RemoteConfigManager", "update " + result + " " + AppUtils.stackTraceToString(error));
        }
        BiReporter.report(new ReportEvent() {
            public final String eventName;

            {
                eventName = "fl_domain_remote_config_fetch";
            }

            @Override
            public final Map<String, String> getParams() {
                // The params are the result label, tm as the decimal start time (for example 12345
                // becomes "12345"), and reason as the stack trace, or "" when there is no error.
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair<>("result", result);
                pairArr[1] = new Pair<>("tm", String.valueOf(startTimeMillis));
                final Throwable errorVar = error;
                String string = null;
                if (errorVar != null) {
                    string = AppUtils.stackTraceToString(errorVar);
                }
                if (string == null) {
                    string = "";
                }
                pairArr[2] = new Pair<>("reason", string);
                return MapsKt.mapOf(pairArr);
            }

            @Override
            public final String getEventName() {
                return this.eventName;
            }
        });
    }
}
