/*
 * Holds a route as scheme, domain and host path strings plus a map from RouterParam to string
 * value, kept in insertion order by a LinkedHashMap. Single params are added or overwritten one at
 * a time, or the whole set is replaced at once.
 */
package com.meldedor.videocall.lib_commons.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.crypto.MediaHelper;

public final class RouterInfo implements Serializable {
    public static final int $stable = 8;
    private final Map<RouterParam, String> map;
    private String domain;
    private String hostPath;
    private String scheme;

    public RouterInfo() {
        this.scheme = MediaHelper.decodeText("");
        this.map = (Map) (new LinkedHashMap());
        this.hostPath = MediaHelper.decodeText("");
        this.domain = MediaHelper.decodeText("");
    }

    /**
     * Yields null for a param that was never put.
     */
    public final String getParam(RouterParam param) {
        return this.map.get(param);
    }

    /**
     * Hands out the backing map itself, so edits through it change this object's params.
     */
    public final Map<RouterParam, String> getPrams() {
        return this.map;
    }

    public final void putParam(RouterParam param, String value) {
        this.map.put(param, value);
    }

    /**
     * Clearing first means keys missing from params are dropped rather than kept.
     */
    public final void putParams(Map<RouterParam, String> params) {
        this.map.clear();
        this.map.putAll(params);
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getHostPath() {
        return this.hostPath;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final void setHostPath(String hostPath) {
        this.hostPath = hostPath;
    }

    public final void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
