package pay.base;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import common.Logger;

import mvp.MvpPresenter;

public abstract class BasePayPresenter implements MvpPresenter {

    public final Logger.Tag logger = new Logger.Tag("AbstractBasePayPresenter");
    /**
     * Raw map; every non-null value must be an AsyncTask, or the cast in onDestroy throws.
     */
    public final HashMap runningTasks = new HashMap();

    @Override
    public void onDestroy() {
        Logger.info(logger, "onDestroy :" + this);
        // Null entries and finished tasks are skipped; nothing here cancels or removes a task.
        for (Map.Entry entry : (Set<Map.Entry>) runningTasks.entrySet()) {
            AsyncTask task = (AsyncTask) entry.getValue();
            if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                // Running tasks are left to finish on their own.
            }
        }
    }
}
