// Stand-in for Firebase Remote Config: defaults, settings and activation work locally; fetches fail because no config backend can be reached.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int LAST_FETCH_STATUS_SUCCESS = ConfigFetchHandler.LAST_FETCH_STATUS_SUCCESS;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = ConfigFetchHandler.LAST_FETCH_STATUS_NO_FETCH_YET;
    public static final int LAST_FETCH_STATUS_FAILURE = ConfigFetchHandler.LAST_FETCH_STATUS_FAILURE;
    public static final int LAST_FETCH_STATUS_THROTTLED = ConfigFetchHandler.LAST_FETCH_STATUS_THROTTLED;

    private static FirebaseRemoteConfig instance;

    private final Executor executor;
    private final ConfigFetchHandler fetchHandler;
    private final ConfigGetParameterHandler getHandler;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Executor executor) {
        this.executor = executor;
        this.fetchHandler = new ConfigFetchHandler(executor);
        this.getHandler = new ConfigGetParameterHandler(executor, fetchHandler);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Built lazily with no FirebaseApp. The real getInstance() goes through
        // FirebaseApp.getInstance(), which throws IllegalStateException when the default app was
        // not initialised.
        if (instance == null) {
            ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "remote-config");
                thread.setDaemon(true);
                return thread;
            });
            instance = new FirebaseRemoteConfig(executor);
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        ConfigContainer container = ConfigContainer.fromDefaults(defaults);
        return Tasks.call(executor, () -> {
            fetchHandler.setDefaults(container);
            return container;
        }).onSuccessTask(executor, FirebaseRemoteConfig::z);
    }

    /** The step after a container was stored. */
    public static Task<Void> z(ConfigContainer stored) {
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetchHandler.fetch(minimumFetchIntervalInSeconds).onSuccessTask(executor, response -> Tasks.forResult(null));
    }

    /** Makes the last fetched configs the active ones; true when something was activated. */
    public Task<Boolean> activate() {
        Task<ConfigContainer> fetchedTask = Tasks.forResult(fetchHandler.getFetched());
        Task<ConfigContainer> activeTask = Tasks.forResult(fetchHandler.getActive());
        return Tasks.call(executor, () -> null)
                .continueWithTask(executor, done -> ae(this, fetchedTask, activeTask, done))
                .continueWith(executor, activation -> X(this, activation));
    }

    /** Activates the fetched configs when they are newer than the active ones. */
    public static Task<Boolean> ae(FirebaseRemoteConfig self, Task<?> fetchedTask, Task<?> activeTask, Task<?> done) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer active = activeTask.isSuccessful() ? (ConfigContainer) activeTask.getResult() : null;
        if (active != null && !fetched.getFetchTime().after(active.getFetchTime())) {
            return Tasks.forResult(false);
        }
        self.fetchHandler.setActive(fetched);
        return Tasks.forResult(true);
    }

    /** The activation's outcome; a failed activation counts as nothing activated. */
    public static Boolean X(FirebaseRemoteConfig self, Task<?> activation) {
        return activation.isSuccessful() && Boolean.TRUE.equals(activation.getResult());
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    /** Completes with the info once the defaults and settings calls queued before it are done. */
    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        Task<FirebaseRemoteConfigInfo> infoTask = Tasks.call(executor, this::getInfo);
        return infoTask.continueWith(executor, done -> (FirebaseRemoteConfigInfo) aN(infoTask, done));
    }

    /** The result of {@code wanted} once {@code done} has finished. */
    public static Object aN(Task<?> wanted, Task<?> done) {
        return wanted.getResult();
    }

    public String getString(String key) {
        return getHandler.getString(key);
    }

    public boolean getBoolean(String key) {
        return getHandler.getBoolean(key);
    }

    public long getLong(String key) {
        return getHandler.getLong(key);
    }

    public double getDouble(String key) {
        return getHandler.getDouble(key);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchHandler.getLastSuccessfulFetchMillis(),
                fetchHandler.getLastFetchStatus(), settings);
    }

    /** Listeners told of each read the fetched configs answered. */
    public ConfigGetParameterHandler getParameterHandler() {
        return getHandler;
    }
}
