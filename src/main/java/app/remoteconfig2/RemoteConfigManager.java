/*
 * Owns the shared domain map, reads it as JSON from the fl_domain_map Remote Config key, and logs
 * and reports each fetch outcome as an fl_domain_remote_config_fetch event. The static block
 * builds the Gson parser, a coroutine exception handler that logs and reports uncaught errors, and
 * a scope on the main dispatcher. It also sets an empty DomainMapCache, so configCache holds a map
 * before any fetch. RemoteConfigFetchListener replaces configCache after a good parse and then
 * calls reportFetchResult.
 */
package app.remoteconfig2;

import app.log2.NetLog;

import app.valtalio.BiReporter;
import app.valtalio.ErrorHandlerEvent;
import app.valtalio.ValtaLioConfig;
import app.valtalio.ReportEvent;

import app.util.AppUtils;

import app.util6.LazyValue;
import kotlin.Result;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RemoteConfigManager {
    /**
     * Replaced as a whole by the fetch listener after each good parse.
     */
    public static Map<String, FallbackDomainConfig> configCache;
    public static final Gson gson;
    public static final CoroutineExceptionHandler exceptionHandler;
    public static boolean fetchInProgress;
    public static final CoroutineScope scope;

    static {
        final class RemoteConfigExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public RemoteConfigExceptionHandler() {
                super(CoroutineExceptionHandler.Key);
            }

            /**
             * Logs the stack trace under the RemoteConfigManager tag and sends it as an
             * ErrorHandlerEvent report.
             */
            @Override
            public final void handleException(CoroutineContext context, Throwable th) {
                String stackTrace = AppUtils.stackTraceToString(th);
                NetLog.error("RemoteConfigManager", stackTrace);
                ValtaLioConfig dispatcher = BiReporter.dispatcher;
                BiReporter.report(new ErrorHandlerEvent("RemoteConfigManager", stackTrace));
            }
        }
        gson = new GsonBuilder().create();
        exceptionHandler = new RemoteConfigExceptionHandler();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        configCache = new DomainMapCache();
    }

    /**
     * A null error means success, and the log then shows the newly installed configCache.
     * Otherwise the log carries the result word and the stack trace. Both paths send one report.
     */
    public static void reportFetchResult(final String result, final long uptime, final Throwable error) {
        if (error == null) {
            LazyValue logger = NetLog.lazyLogger;
            NetLog.info("RemoteConfigManager", "update success " + configCache);
        } else {
            LazyValue logger = NetLog.lazyLogger;
            NetLog.error("RemoteConfigManager", "update " + result + " " + AppUtils.stackTraceToString(error));
        }
        ValtaLioConfig reportConfig = BiReporter.dispatcher;
        BiReporter.report(new ReportEvent() {
            public final String eventName;

            {
                eventName = "fl_domain_remote_config_fetch";
            }

            @Override
            public final Map<String, String> getParams() {
                // Three params: result, tm as the decimal start time, and reason as the stack
                // trace, or an empty string when error is null.
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair<>("result", result);
                pairArr[1] = new Pair<>("tm", String.valueOf(uptime));
                String reason = error != null ? AppUtils.stackTraceToString(error) : null;
                if (reason == null) {
                    reason = "";
                }
                pairArr[2] = new Pair<>("reason", reason);
                return kotlin.collections.MapsKt.mapOf(pairArr);
            }

            @Override
            public final String getEventName() {
                return this.eventName;
            }
        });
    }

    /**
     * Returns the parsed DomainMapCache, which Gson may leave null, or a Result.Failure wrapping
     * any exception, so callers must test the returned type rather than catch.
     */
    public static final Serializable parseDomainMap() {
        Object parsed;
        try {
            FirebaseRemoteConfig remoteConfig = getRemoteConfig();
            String json;
            // A null Remote Config instance or a null value falls back to {}, which parses to an
            // empty map instead of a failure.
            if (remoteConfig == null || (json = remoteConfig.getString("fl_domain_map")) == null) {
                json = "{}";
            }
            parsed = gson.fromJson(json, DomainMapCache.class);
        } catch (Exception e) {
            parsed = new kotlin.Result.Failure(e);
        }
        return (Serializable) parsed;
    }

    /**
     * Any exception while getting the Firebase instance is logged and turned into null, which
     * parseDomainMap treats as an empty map.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig;
        try {
            remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        } catch (Exception e) {
            NetLog.error("RemoteConfigManager", AppUtils.stackTraceToString(e));
            remoteConfig = null;
        }
        return remoteConfig;
    }
}
