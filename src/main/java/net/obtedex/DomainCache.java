package net.obtedex;

import app.remoteconfig2.DomainResult;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The resolved backup-domain entries by scheme://host:port: the same map {@link DomainMapper} fills, under the
 * name the remote-config refresh clears it by when a new domain map is installed.
 */
public final class DomainCache {
    private DomainCache() {}

    public static final ConcurrentHashMap<String, DomainResult> entries = DomainMapper.cache;
}
