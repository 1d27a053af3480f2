/*
 * LiveData for one task's TaskInfo, kept in TaskManager's live-data map under taskId.
 */
package app.download3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.meldedor.lib.downloader.publish.TaskInfo;

public final class TaskLiveData extends MutableLiveData<TaskInfo> {
    public final String taskId;

    public TaskLiveData(final String taskId) {
        super();
        this.taskId = taskId;
    }

    // Drops the cached entry once the last observer is gone.
    @Override
    public final void removeObserver(final Observer<? super TaskInfo> observer) {
        super.removeObserver(observer);
        if (!this.hasObservers()) {
            // This keeps the map from holding instances that no one observes.
            TaskManager.getLiveDataMap().remove(this.taskId);
        }
    }
}
