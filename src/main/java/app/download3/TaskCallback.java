/*
 * Callback that receives a single task's TaskInfo.
 */
package app.download3;

import com.meldedor.lib.downloader.publish.TaskInfo;

public interface TaskCallback {
    void onResult(TaskInfo result);
}
