// Stand-in for the video-cache proxy library's HttpProxyConfig (not served): the settings the proxy server works with.
package app.proxy;

import java.io.File;

import app.cache.NameGenerator;
import app.diskcache.LruDiskCache;
import app.headers.EmptyHeaderInjector;
import app.storage.CacheInfoStorage;

/** Where the proxy caches, how it names cache files, how the cache is trimmed, and which headers it sends. */
public class HttpProxyConfig {

    public final File cacheRoot;
    public final NameGenerator nameGenerator;
    public final LruDiskCache diskCache;
    public final CacheInfoStorage infoStorage;
    public final EmptyHeaderInjector headerInjector;

    public HttpProxyConfig(File cacheRoot, NameGenerator nameGenerator, LruDiskCache diskCache,
            CacheInfoStorage infoStorage, EmptyHeaderInjector headerInjector) {
        this.cacheRoot = cacheRoot;
        this.nameGenerator = nameGenerator;
        this.diskCache = diskCache;
        this.infoStorage = infoStorage;
        this.headerInjector = headerInjector;
    }
}
