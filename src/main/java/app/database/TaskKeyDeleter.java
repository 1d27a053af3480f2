/*
 * Single-method contract for removing stored data by task key.
 */
package app.database;

public interface TaskKeyDeleter {
    void deleteByKey(String key);
}
