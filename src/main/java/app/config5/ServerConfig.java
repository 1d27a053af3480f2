/*
 * Plain holder for a server's host, name, key and tag set; every instance gets a fixed TTL of 3600
 * seconds.
 */
package app.config5;

import java.util.Set;

public final class ServerConfig {
    public final String host;
    public final String name;
    public final String key;
    public final Set<String> tags;
    public final long ttlSeconds;

    public ServerConfig(String host, String name, String key, Set set) {
        this.host = host;
        this.name = name;
        this.key = key;
        this.tags = set;
        this.ttlSeconds = 3600L;
    }
}
