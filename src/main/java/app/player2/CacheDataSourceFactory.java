/*
 * Supplies ExoPlayer data sources that read media through a disk cache shared by every factory
 * instance in the process. The first createDataSource call builds one SimpleCache in a directory
 * under the app's cache storage. Every later call reuses that cache and pairs it with the network
 * upstream set up in the constructor.
 */
package app.player2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import app.logging.Logger;

public final class CacheDataSourceFactory implements DataSource.Factory {

    /**
     * Only one SimpleCache exists per process, because ExoPlayer's SimpleCache refuses a second
     * instance on the same folder. The field is volatile so that threads see the instance once it
     * has been published.
     */
    public static volatile SimpleCache sharedCache;
    public final Context context;
    public final DefaultDataSource upstream;

    public CacheDataSourceFactory(@NonNull Application app) {
        context = app;
        // Network reads use 60-second connect and read timeouts. The final true allows redirects
        // between HTTP and HTTPS.
        upstream = new DefaultDataSource(
                app,
                Util.getUserAgent(app, app.getPackageName()),
                60_000,
                60_000,
                true
        );
    }

    @NonNull
    @Override
    public DataSource createDataSource() {
        // Locking on the class makes the null check and the creation one atomic step, so
        // concurrent first calls cannot build two caches on the same directory.
        synchronized (CacheDataSourceFactory.class) {
        if (sharedCache == null) {
            StringBuilder pathBuilder = new StringBuilder();
            File externalCacheDir = context.getExternalCacheDir();
            // With no external cache directory, the internal cache directory is the prefix.
            StringBuilder pathPrefix = pathBuilder.append(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : context.getCacheDir().getAbsolutePath());
            // rotate printable characters to restore the stored directory name
            char[] dirName = new char[7];
            for (int index = 0; index < 7; index++) {
                int ch = "1xkfgqu".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = unnamed.ImageCaptureHelper.addMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                dirName[index] = (char) ch;
            }
            File cacheDir = new File(Logger.HashCombiner.appendChars(dirName, pathPrefix));
            // The evictor removes the least recently used content once the cache exceeds 536870912
            // bytes, which is 512 MiB.
            sharedCache = new SimpleCache(
                    cacheDir,
                    new LeastRecentlyUsedCacheEvictor(536870912L),
                    new StandaloneDatabaseProvider(context)
            );
        }
        }

        // Cached data is read through FileDataSource and written through a CacheDataSink that
        // splits content into 52428800-byte (50 MiB) files. Flag 3 combines FLAG_BLOCK_ON_CACHE
        // and FLAG_IGNORE_CACHE_ON_ERROR, so a read waits on a locked cache span and a cache error
        // falls back to the upstream. No event listener is passed.
        return new CacheDataSource(
                sharedCache,
                upstream,
                new FileDataSource(),
                new CacheDataSink(sharedCache, 52428800L),
                3,
                null
        );
    }
}
