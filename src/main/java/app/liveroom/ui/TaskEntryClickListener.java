package app.liveroom.ui;

import android.view.View;

import app.dialogs.DailyTaskDialog;

import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel;

/**
 * The daily-task card's entry (TaskCardHolder.bindTaskCard): a tap opens DailyTaskDialog for the
 * holder's task on the room's activity.
 */
public final class TaskEntryClickListener implements View.OnClickListener {
    public final View view;
    public final TaskCardHolder holder;

    public TaskEntryClickListener(View view, TaskCardHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserDailyTaskModel task = this.holder.taskModel;
        // The dialog takes a non-null task; no task has been fetched yet before TaskStatusFetcher ends.
        if (task == null) {
            return;
        }
        new DailyTaskDialog(this.holder.hostActivity(), task, this.holder.getRoleName()).show();
    }
}
