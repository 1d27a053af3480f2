// Stand-in for the video-cache proxy library's CacheInfoStorage (not served): holds the context it is made with.
package app.storage;

import android.content.Context;

/** Storage of cached sources' info; the proxy stand-in keeps only the context. */
public class CacheInfoStorage {

    public final Context context;

    public CacheInfoStorage(Context context) {
        this.context = context;
    }
}
