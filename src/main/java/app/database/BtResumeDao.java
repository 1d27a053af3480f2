/*
 * Declares key-based lookup, insert and delete of DownloadRecord rows.
 */
package app.database;

public interface BtResumeDao {
    DownloadRecord findByKey(String key);

    void insert(DownloadRecord downloadInfo);

    void deleteByKey(String key);
}
