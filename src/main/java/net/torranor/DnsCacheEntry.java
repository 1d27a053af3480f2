/*
 * Pairs a host name with a set of IP strings; ttlSeconds is fixed at 3600 for every entry, since
 * the constructor cannot set it.
 */
package net.torranor;

import java.util.Set;

/**
 * DNS缓存条目
 */
public final class DnsCacheEntry {
    public final String host;                           // 主机名
    public final Set<String> ips;                       // IP列表
    public final long ttlSeconds = 3600;                // TTL（秒）

    public DnsCacheEntry(String host, Set<String> ips) {
        this.host = host;
        this.ips = ips;
    }
}
