/*
 * Collects one analytics event as string key-value pairs and hands it to StatsHub for saving. The
 * constructor seeds the action name, current time, network type, a random log id and the app
 * version fields. Callers add or overwrite pairs with put, addParam or addParams, then save with
 * flush, send or reportPercent.
 */
package app.analytics2;

import app.events.EventSink;
import app.stats.core.StatManager;
import app.stats3.StatLog;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class EventLogBuilder implements EventSink {

	public final HashMap<String, String> eventParams = new HashMap<>();
	/**
	 * Passed unchanged to save on every flush; it stays 0 unless a caller sets it.
	 */
	public int sampleRate;

	public EventLogBuilder(String eventName) {
		this.eventParams.put("action", eventName);
		this.eventParams.put("logtime", String.valueOf(System.currentTimeMillis()));
		this.eventParams.put("net", StatManager.network.tracker.getNetworkType());
		this.eventParams.put("log_id", UUID.randomUUID().toString());
		this.eventParams.put("ver", StatLog.getVersionName(StatManager.config.getContext()));
		this.eventParams.put("verc", StatLog.getVersionCode(StatManager.config.getContext()));
	}


	public final void reportPercent(int percent) {
		this.eventParams.put("percent_report", String.valueOf(percent));
		flush();
	}

	public EventLogBuilder addParams(Map params) {
		if (params == null) {
			return this;
		}
		// Later keys replace earlier ones, including the seeded base fields.
		this.eventParams.putAll(params);
		return this;
	}

	@Override
	public EventLogBuilder put(String key, String value) {
		// "/\n" must be removed before a bare "\n": "a/\nb\nc" becomes "abc", whereas the reverse
		// order would leave "a/bc".
		String processValue = StringsKt.replace(StringsKt.replace(value, "/\n", "", false), "\n", "", false);
		this.eventParams.put(key, processValue);
		return this;
	}

	/** Same as put (LoginPresenter, FtReporter, LiveRtcManager ... call it by this name). */
	public EventLogBuilder addParam(String key, String value) {
		return put(key, value);
	}

	/** Saves the event now; same as flush. */
	public void send() {
		flush();
	}

	@Override
	public void flush() {
		StatsHub.Companion.getInstance().save(eventParams, sampleRate);
	}

}
