/*
 * Holds reconnect timing: a timeout, a jitter ratio, endpoint settings and a JSON list of delays
 * in seconds, which getDelaysMillis turns into milliseconds.
 */
package app.settings;

import java.util.ArrayList;
import json.JsonArrayList;
import json.JsonList;

public final class ReconnectSchedule {

	public final double timeoutSeconds;
	public final double jitterRatio;
	public final Endpoints endpoints;
	public final JsonList delaysSeconds;

	public ReconnectSchedule() {
		this(10.0d, 0.0d, new Endpoints(), JsonArrayList.create());
	}

	public ReconnectSchedule(double timeoutSeconds, double jitterRatio, Endpoints endpoints,
			JsonList delaysSeconds) {
		this.timeoutSeconds = timeoutSeconds;
		this.jitterRatio = jitterRatio;
		this.endpoints = endpoints;
		this.delaysSeconds = delaysSeconds;
	}

	/**
	 * Keeps only the entries for which getDouble returns non-null, so an all-null or empty list
	 * falls back to the defaults below, which come out as 7000, 30000, 300000 and 1800000
	 * milliseconds.
	 */
	public final long[] getDelaysMillis() {
		JsonList sec = delaysSeconds;
		ArrayList<Double> values = new ArrayList<>();
		for (int i = 0; i < sec.length(); i++) {
			Double val = sec.getDouble(i);
			if (val != null) {
				values.add(val);
			}
		}
		// Falls back to the default delays (in seconds) when none are configured
		double[] arr;
		if (values.isEmpty()) {
			arr = new double[] { 7.0d, 30.0d, 300.0d, 1800.0d };
		} else {
			int size = values.size();
			arr = new double[size];
			for (int j = 0; j < size; j++) {
				Double d = values.get(j);
				arr[j] = d != null ? d.doubleValue() : 0.0d;
			}
		}
		long[] res = new long[arr.length];
		for (int k = 0; k < arr.length; k++) {
			// Math.round rounds to the nearest millisecond, e.g. 1.5 seconds gives 1500 and 0.0004
			// gives 0; NaN yields 0 and values beyond the long range clamp to its limits.
			res[k] = Math.round(arr[k] * 1000.0d);
		}
		return res;
	}
}
