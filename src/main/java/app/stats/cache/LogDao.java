/*
 * Data-access contract for cached LogRecord rows: insert, read up to a limit, and delete or count
 * by time or action.
 */
package app.stats.cache;

import java.util.ArrayList;

public interface LogDao {
	void insert(LogRecord item);

	ArrayList<LogRecord> getLogs(int limit);

	void deleteAll(ArrayList<LogRecord> list);

	int deleteOlderThan(long cutoffTime);

	int deleteByAction(String id);

	int countOlderThan(long dayThreshold);
}
