package app.stats3;

import java.util.Map;

/** One statistics event waiting for upload: its fields as sent. */
public final class StatPayload {
	public final Map<String, String> params;

	public StatPayload(Map<String, String> params) {
		this.params = params;
	}
}
