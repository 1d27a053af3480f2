/*
 * Declares lookup by one or many keys, insert, update and delete by key for DownloadInfo rows.
 */
package app.database;

import java.util.ArrayList;

public interface DownloadInfoDao2 {
    DownloadInfo findByKey(String key);

    ArrayList findByKeys(String... keys);

    void insert(DownloadInfo downloadInfo);

    void deleteByKey(String key);

    void update(DownloadInfo downloadInfo);
}
