/*
 * Groups twelve android.net.Uri endpoints with a JsonMap of tuning values into one settings
 * object.
 */
package app.settings;

import android.net.Uri;
import json.JsonMap;
import json.JsonObjectMap;

public final class Endpoints {

	public final Uri configUrl;
	public final Uri dataUrl;
	public final Uri reportUrl;
	public final Uri logUrl;
	public final Uri imageUrl;
	public final Uri thumbUrl;
	public final Uri mediaUrl;
	public final Uri streamUrl;
	public final Uri hostUrl;
	public final Uri pingUrl;
	public final Uri bannerUrl;
	public final Uri helpUrl;
	public final JsonMap tuning;

	/**
	 * Every Uri defaults to Uri.EMPTY rather than null, so any field can be read without a null
	 * check; tuning starts as a new map from JsonObjectMap.create().
	 */
	public Endpoints() {
		this(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY,
				Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, JsonObjectMap.create());
	}

	/**
	 * All twelve Uri parameters share one type, so two swapped arguments still compile; keep
	 * callers in field order.
	 */
	public Endpoints(Uri configUrl, Uri dataUrl, Uri reportUrl, Uri logUrl, Uri imageUrl, Uri thumbUrl,
			Uri mediaUrl, Uri streamUrl, Uri hostUrl, Uri pingUrl, Uri bannerUrl, Uri helpUrl, JsonMap tuning) {
		this.configUrl = configUrl;
		this.dataUrl = dataUrl;
		this.reportUrl = reportUrl;
		this.logUrl = logUrl;
		this.imageUrl = imageUrl;
		this.thumbUrl = thumbUrl;
		this.mediaUrl = mediaUrl;
		this.streamUrl = streamUrl;
		this.hostUrl = hostUrl;
		this.pingUrl = pingUrl;
		this.bannerUrl = bannerUrl;
		this.helpUrl = helpUrl;
		this.tuning = tuning;
	}
}
