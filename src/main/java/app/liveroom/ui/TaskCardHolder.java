/*
 * Shows the daily-task entry in a live room. bindView starts TaskStatusFetcher in the owner's
 * lifecycle scope. bindTaskCard inflates the task view once and looks up its widgets. It then
 * either shows the first task's progress and starts TaskProgressLoop, or puts the card in a
 * full-progress state through resetProgress. Each widget field is nullable until inflation, and
 * each use here checks it.
 */
package app.liveroom.ui;

import app.ui4.ResourceUtilsKt;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.helpers.AppHelper;
import kotlinx.coroutines.BuildersKt;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.DailyTaskModel;
import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel;
import com.meldedor.videocall.lib_commons.widget.CustomProgressView;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import live.room.base.BaseRoomController;

import unnamed.IntMath;

public final class TaskCardHolder extends BaseRoomController {
    public final View rootView;
    public View claimView;
    public CustomProgressView progressView;
    public TextView hintText;
    public TextView progressText;
    /**
     * Task data read by bindTaskCard; while it is null, bindTaskCard only inflates and wires the
     * views.
     */
    public UserDailyTaskModel taskModel;
    /**
     * Caches the inflated stub content. A ViewStub can be inflated only once, so later calls reuse
     * this view rather than looking up the stub again.
     */
    public View inflatedView;

    public TaskCardHolder(View view, LifecycleOwner b9_22) {
        super(view, b9_22);
        this.rootView = view;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo roomInfo) {
    }

    @Override
    public final void bindView(View view) {
        kotlinx.coroutines.BuildersKt.launch(AppHelper.getLifecycleScope(this.getOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskStatusFetcher(this, null));
    }

    public static final void bindTaskCard(TaskCardHolder holder) {
        if (holder.inflatedView == null) {
            // Inflation happens only on the first call; repeated calls find the same widgets again
            // inside the cached view.
            holder.inflatedView = ((ViewStub) holder.getView().findViewById(R.id.d4d)).inflate();
        }
        View view2 = holder.inflatedView;
        holder.progressText = view2 != null ? (TextView) view2.findViewById(R.id.kux) : null;
        View view3 = holder.inflatedView;
        holder.hintText = view3 != null ? (TextView) view3.findViewById(R.id.kun) : null;
        View view4 = holder.inflatedView;
        holder.claimView = view4 != null ? view4.findViewById(R.id.jkd) : null;
        View view5 = holder.inflatedView;
        holder.progressView = view5 != null ? (CustomProgressView) view5.findViewById(R.id.jzu) : null;
        View view6 = holder.inflatedView;
        if (view6 != null) {
            FrameLayout entryLayout = (FrameLayout) view6.findViewById(R.id.k6s);
            if (entryLayout != null) {
                entryLayout.setOnClickListener(new TaskEntryClickListener(entryLayout, holder));
            }
        }
        UserDailyTaskModel userDailyTaskModel = holder.taskModel;
        if (userDailyTaskModel != null) {
            // Only the first item is shown, so the model must hold at least one item; get(0)
            // throws on an empty list.
            DailyTaskModel firstTask = (DailyTaskModel) userDailyTaskModel.getItems().get(0);
            // Status 1 shows collected over target plus a label: collect 3 and target 5 gives 3/5
            // followed by the label. It then launches TaskProgressLoop with that task and returns;
            // any other status resets the card.
            if (userDailyTaskModel.getStatus() == 1) {
                TextView progressText = holder.progressText;
                if (progressText != null) {
                    progressText.setText(firstTask.getCollect() + "/" + firstTask.getTarget() + " " + ResourceUtilsKt.getString2(R.string.q8p));
                }
                kotlinx.coroutines.BuildersKt.launch(AppHelper.getLifecycleScope(holder.getOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskProgressLoop(firstTask, holder, null));
                return;
            }
            holder.resetProgress();
        }
    }

    public final void resetProgress() {
        CustomProgressView progressView2 = this.progressView;
        if (progressView2 != null) {
            // Progress 1.0 fills the bar, and the hint and progress texts are replaced with fixed
            // string resources.
            progressView2.setProgress(1.0f);
        }
        TextView hintText2 = this.hintText;
        if (hintText2 != null) {
            hintText2.setText(ResourceUtilsKt.getString2(R.string.q9b));
        }
        TextView progressText2 = this.progressText;
        if (progressText2 != null) {
            progressText2.setText(ResourceUtilsKt.getString2(R.string.hte));
        }
        TextView progressText3 = this.progressText;
        if (progressText3 != null) {
            // The text colour string is built with the same per-character mapping used in
            // AnchorInfoCard and passed to Color.parseColor.
            char[] chars = new char[7];
            int i = 0;
            while (true) {
                String str = "%hhgc9d";
                if (i >= 7) {
                    break;
                }
                int charCode = str.charAt(i);
                if (charCode <= 127 && charCode >= 33) {
                    int shifted = IntMath.sumModulo(charCode, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charCode = shifted + 33;
                }
                chars[i] = (char) charCode;
                i = i + 1;
            }
            progressText3.setTextColor(Color.parseColor(new String(chars)));
        }
    }
}
