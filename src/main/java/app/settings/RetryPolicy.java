/*
 * Holds retry settings plus an int mode, exporting them as a JSON object through toConfig and
 * converting the timeout to milliseconds through timeoutMillis.
 */
package app.settings;

import app.compat.AppHelper;
import json.JsonObjectMap;

public final class RetryPolicy {

	public final int mode;
	public final boolean enabled;
	public final int retries;
	public final double retryWait;
	public final double timeout;

	/**
	 * Mode-only form: enabled, one retry, wait 1.0 and timeout 10.0.
	 */
	public RetryPolicy(int mode) {
		this(true, 1, 1.0d, 10.0d, mode);
	}

	public RetryPolicy(boolean enabled, int retries, double retryWait, double timeout, int mode) {
		this.mode = mode;
		this.enabled = enabled;
		this.retries = retries;
		this.retryWait = retryWait;
		this.timeout = timeout;
	}

	/**
	 * Builds a new JsonObjectMap with keys enabled, retries, retry_wait and timeout; mode 0 and
	 * all other modes give the same result.
	 */
	public final JsonObjectMap toConfig() {
		switch (mode) {
		case 0: {
			JsonObjectMap jservice = JsonObjectMap.create();
			jservice.putBoolean("enabled", enabled);
			// putInt and putDouble take the value before the key, while putBoolean takes the key
			// first.
			jservice.putInt(retries, "retries");
			jservice.putDouble(retryWait, "retry_wait");
			jservice.putDouble(timeout, "timeout");
			return jservice;
		}
		default: {
			JsonObjectMap jservice1 = JsonObjectMap.create();
			jservice1.putBoolean("enabled", enabled);
			jservice1.putInt(retries, "retries");
			jservice1.putDouble(retryWait, "retry_wait");
			jservice1.putDouble(timeout, "timeout");
			return jservice1;
		}
		}
	}

	/**
	 * Both branches pass timeout to AppHelper.toMillis, so mode does not change the result.
	 */
	public final long timeoutMillis() {
		switch (mode) {
		case 0:
			return AppHelper.toMillis(timeout);
		default:
			return AppHelper.toMillis(timeout);
		}
	}

	public final int getRetries() {
		return retries;
	}
}
