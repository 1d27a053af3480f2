package app.database;

import java.util.ArrayList;

/**
 * Key-based access to DownloadInfoEntry rows; insert accepts several at once.
 */
public interface DownloadInfoQuery {
    ArrayList findAllByKey(String key);

    void insert(DownloadInfoEntry... downloadInfoEntries);

    void deleteByKey(String key);
}
