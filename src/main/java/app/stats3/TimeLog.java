/*
 * Appends timestamped tags to a static in-memory list only when StatManager is initialized and
 * timeLog is enabled. An entry looks like "time: <millis> -> report failure".
 */
package app.stats3;

import app.stats.core.StatManager;

import java.util.ArrayList;

public final class TimeLog {
	public static final ArrayList<String> logEntries = new ArrayList<>();

	public static void logTime(String tag) {
		if (StatManager.initialized && StatManager.config.getConfig().timeLog) {
			logEntries.add("time: " + System.currentTimeMillis() + " -> " + tag);
		}
	}
}
