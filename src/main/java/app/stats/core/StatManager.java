package app.stats.core;

import android.content.Context;
import android.os.ConditionVariable;

import app.prefs.NetworkUtils;
import app.stats.config.StatConfig;

/**
 * State of the statistics module. init() sets the context and both configs once; until then
 * initialized is false, initCondition stays closed and the configs hold their defaults.
 */
public final class StatManager {
	public static volatile boolean initialized;
	public static final ConditionVariable initCondition = new ConditionVariable();
	public static final Config config = new Config();
	public static final Network network = new Network();

	private StatManager() {
	}

	/** Sets up the module and releases the work waiting on initCondition. A second call is ignored. */
	public static synchronized void init(Context context, StatConfig statConfig, StatConfig.UploadConfig serverConfig) {
		if (initialized) {
			return;
		}
		config.context = context.getApplicationContext();
		if (statConfig != null) {
			config.config = statConfig;
		}
		if (serverConfig != null) {
			config.serverConfig = serverConfig;
		}
		initialized = true;
		initCondition.open();
	}

	public static final class Config {
		private Context context;
		private StatConfig config = new StatConfig();
		private StatConfig.UploadConfig serverConfig = new StatConfig.UploadConfig();

		public Context getContext() {
			return context;
		}

		public StatConfig getConfig() {
			return config;
		}

		public StatConfig.UploadConfig getServerConfig() {
			return serverConfig;
		}
	}

	public static final class Network {
		public final NetworkTracker tracker = new NetworkTracker();
	}

	public static final class NetworkTracker {
		/** "wifi", "mobile", "ethernet", "other", or "none" (also before init, without a context). */
		public String getNetworkType() {
			Context context = config.getContext();
			return context == null ? "none" : NetworkUtils.getNetworkType(context);
		}
	}
}
