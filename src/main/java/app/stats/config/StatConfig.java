/*
 * Mutable statistics settings with defaults in which every flag is off, strings are empty and
 * cached logs are kept 30 days. The nested UploadConfig holds the upload endpoint and batching
 * limits.
 */
package app.stats.config;

import java.util.Set;

public final class StatConfig {
	
	public String baseUrl = "";
	public String apiKey = "";
	public int versionCode = 0;
	public long lastUploadTime = 0;
	public boolean encrypted = false;
	public boolean sendOnExit = false;
	public boolean uploadOnWifi = false;
	public boolean debugLog = false;
	public boolean timeLog = false;
	public int retryCount = 0;
	public boolean enabled = false;
	public int maxCacheDays = 30;
	/**
	 * Stays null until a caller assigns a tag set.
	 */
	public Set<String> allowedTags = null;

	public static final class UploadConfig {
		public String serverUrl = "http://" + System.getProperty("app.domain", "localhost") + ":8009";
		public String logPath = "/api/app_log/addlogs";
		public final int maxBatchSize = 10;
		/**
		 * 30000 ms, that is, 30 seconds.
		 */
		public final long timeoutMillis = 30000;
		public boolean compressPayload = false;
		public int maxRetries = 5;
		public final int retryIntervalSeconds = 30;
		public boolean useHttps = false;
	}
}
