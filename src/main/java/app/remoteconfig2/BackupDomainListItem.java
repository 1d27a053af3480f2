/*
 * Describes one backup endpoint, made of a scheme, a domain and a port, which Gson fills from the
 * remote domain map. Any of the three fields can be null if the JSON omits it.
 */
package app.remoteconfig2;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.Pair;

public final class BackupDomainListItem implements Serializable {

	@SerializedName("domain")
	private String domain;

	@SerializedName("port")
	private Integer port;

	@SerializedName("scheme")
	private String scheme;

	/**
	 * Returns the map's toString form in insertion order, for example {scheme=https,
	 * domain=example.com, port=443}. A missing field prints as null.
	 */
	public final String toJson() {
		return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("scheme", scheme), new Pair<>("domain", domain), new Pair<>("port", port)}).toString();
	}

	public final String getScheme() {
		return scheme;
	}

	public final void setScheme(String str) {
		scheme = str;
	}

	public final void setDomain(String str) {
		domain = str;
	}

	public final String getDomain() {
		return domain;
	}

	public final Integer getPort() {
		return port;
	}

	@Override
	public final String toString() {
		return "BackupDomainListItem" + toJson();
	}

	public final void setPort(Integer num) {
		port = num;
	}
}
