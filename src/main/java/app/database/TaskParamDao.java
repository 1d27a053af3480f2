/*
 * Declares single and bulk CacheSpan insert, delete by key, and listing all rows.
 */
package app.database;

import java.util.ArrayList;

public interface TaskParamDao {
    void insert(CacheSpan spar);

    void insertAll(CacheSpan... spanArray);

    void deleteByKey(String key);

    ArrayList getAll();
}
