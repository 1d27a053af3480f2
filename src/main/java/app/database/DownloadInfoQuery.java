package app.database;

import java.util.ArrayList;

/**
 * Key-based access to CacheSpan rows; insert accepts several at once.
 */
public interface DownloadInfoQuery {
    ArrayList findAllByKey(String key);

    void insert(CacheSpan... cacheSpans);

    void deleteByKey(String key);
}
