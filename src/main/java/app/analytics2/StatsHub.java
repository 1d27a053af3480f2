package app.analytics2;

import api.ApiProvider;
import api.UploadApi;
import api.UploadCallback;
import app.stats.config.StatConfig;
import app.stats.core.StatManager;
import app.stats3.StatLog;
import app.stats3.StatPayload;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The statistics queue. Events wait in memory, in order, on StatLog's handler thread, and go to the log server
 * (UploadConfig.serverUrl + logPath) in batches of UploadConfig.maxBatchSize. Nothing is sent before StatManager is
 * initialised; a batch that cannot be sent stays queued for the next send.
 */
public final class StatsHub {
	public static final Companion Companion = new Companion();

	private static final StatsHub instance = new StatsHub();

	private final ArrayList<StatPayload> pending = new ArrayList<>();
	private final Random random = new Random();

	private StatsHub() {
	}

	public static final class Companion {
		private Companion() {
		}

		public StatsHub getInstance() {
			return instance;
		}
	}

	/**
	 * Queues a copy of the event. A sampleRate between 1 and 99 keeps it with that percentage (GUESS: the rate is a
	 * percent); 0 or less, or 100 and more, keeps every event.
	 */
	public void save(Map<String, String> params, int sampleRate) {
		if (sampleRate > 0 && sampleRate < 100 && random.nextInt(100) >= sampleRate) {
			return;
		}
		enqueue(new StatPayload(new HashMap<>(params)));
	}

	/** Adds the payload to the queue and sends once a full batch is waiting. */
	public void enqueue(final StatPayload payload) {
		StatLog.handler.post(new Runnable() {
			@Override
			public void run() {
				pending.add(payload);
				if (pending.size() >= new StatConfig.UploadConfig().maxBatchSize) {
					send();
				}
			}
		});
	}

	/** Sends whatever is queued, full batch or not (after a failure, or when the app leaves). */
	public void sendLocal(long lastUploadTime, boolean force) {
		StatLog.handler.post(new Runnable() {
			@Override
			public void run() {
				send();
			}
		});
	}

	/** Runs on StatLog's handler thread only. */
	private void send() {
		if (!StatManager.initialized || pending.isEmpty()) {
			return;
		}
		StatConfig.UploadConfig server = StatManager.config.getServerConfig();
		int count = Math.min(pending.size(), server.maxBatchSize);
		JSONArray batch = new JSONArray();
		for (int i = 0; i < count; i++) {
			batch.put(new JSONObject(pending.get(i).params));
		}
		String body;
		try {
			body = AppUtils.encryptString(batch.toString());
		} catch (UnsupportedOperationException e) {
			// The upload cipher is not available: the batch stays queued.
			StatLog.logDebug("--StatManager-- upload skipped: " + e.getMessage());
			return;
		}
		((UploadApi) ApiProvider.get()).upload(server.serverUrl + server.logPath, body).enqueue(new UploadCallback());
		pending.subList(0, count).clear();
		StatManager.config.getConfig().lastUploadTime = System.currentTimeMillis();
	}
}
