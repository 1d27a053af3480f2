/*
 * Orders download task records for listing; a single shared INSTANCE serves all callers.
 */
package app.download3;

import com.meldedor.lib.downloader.publish.TaskInfo;

import java.util.Comparator;

public final class TaskComparator<T> implements Comparator<TaskInfo> {
    public static final TaskComparator INSTANCE;

    static {
        INSTANCE = new TaskComparator();
    }

    // Finished tasks come first; each group is ordered by the newer timestamp first.
    @Override
    public final int compare(final TaskInfo o1, final TaskInfo o2) {
        // Finished pairs compare finishTime, other pairs createTime, both descending; e.g. two
        // unfinished tasks created at 100 and 200 give Long.compare(200, 100) = 1, so the one
        // created at 200 sorts first.
        return ((TaskManager.isFinished(o1.downloadState) && TaskManager.isFinished(o2.downloadState)) ? Long.compare(o2.finishTime, o1.finishTime) : ((TaskManager.isFinished(o1.downloadState) ? 1 : 0) != 0 ? -1 : ((TaskManager.isFinished(o2.downloadState) ? 1 : 0) != 0 ? 1 : Long.compare(o2.createTime, o1.createTime))));
    }
}
