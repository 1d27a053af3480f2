/*
 * Collects headers in insertion order; re-adding a name replaces its value but keeps its first
 * position.
 */
package app.web;

import java.util.LinkedHashMap;

public final class Headers2 {
    public final LinkedHashMap headers;

    public Headers2() {
        this.headers = new LinkedHashMap();
    }

    public final void add(String key, String value) {
        this.headers.put(key, value);
    }
}
