// Stand-in for the payment SDK's DiskCache (not served): the SDK's file cache under the app's cache folder,
// with its index of entries and its total size; callers may clear it.
package sdkutil;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskCache {

    private static DiskCache instance;

    public final Store store;

    private DiskCache(Context context) {
        File directory = new File(context.getCacheDir(), "pay_sdk_cache");
        directory.mkdirs();
        store = new Store(directory);
    }

    public static synchronized DiskCache get(Context context) {
        if (instance == null) {
            instance = new DiskCache(context.getApplicationContext());
        }
        return instance;
    }

    /** The cached files by key, their total size and the folder that holds them. */
    public static final class Store {
        public final Map<String, File> entries = new LinkedHashMap<>();
        public final AtomicLong size = new AtomicLong(0L);
        public final File directory;

        Store(File directory) {
            this.directory = directory;
        }
    }
}
