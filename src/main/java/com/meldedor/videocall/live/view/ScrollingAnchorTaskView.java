/*
 * Cycles through anchor task progress items one at a time as a ViewFlipper, using in and out
 * animations loaded from resources. setData replaces everything. It clears the stored tasks, stops
 * flipping and removes the old views. Then it builds one RoomAnchorTaskItemView per task, showing
 * an icon, a progress/target label and a percentage bar. Flipping starts only when there is more
 * than one task.
 */
package com.meldedor.videocall.live.view;

import app.ui4.AppLog;

import app.live.feature.ProgressInfo;

import app.core2.App;

import app.crypto.MediaHelper;

import app.telemetry3.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.List;

public final class ScrollingAnchorTaskView extends ViewFlipper {
    public final ArrayList<ProgressInfo> tasks = new ArrayList<>();

    public ScrollingAnchorTaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.cv));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.cw));
    }

    public final void setData(List<ProgressInfo> list) {
        AppLog.logDebug(MediaHelper.decodeText("UetqnnkpiCpejqtVcumXkgy"), MediaHelper.decodeText("ugvFcvc ") + list.size());
        this.tasks.clear();
        // Flipping is stopped first, so a list of zero or one task leaves the flipper idle,
        // because startFlipping is skipped for those lists.
        stopFlipping();
        removeAllViews();
        this.tasks.addAll(list);
        if (!this.tasks.isEmpty()) {
            for (ProgressInfo progressInfo : this.tasks) {
                AppLog.logDebug(MediaHelper.decodeText("UetqnnkpiCpejqtVcumXkgy"), MediaHelper.decodeText("uvctvUetqnn vcumNkuv ") + progressInfo);
                RoomAnchorTaskItemView roomAnchorTaskItemView = new RoomAnchorTaskItemView(getContext(), null, 0);
                AppLog.logDebug(MediaHelper.decodeText("TqqoCpejqtVcumKvgoXkgy"), MediaHelper.decodeText("wrfcvgFcvc cpejqtVcumKvgo?") + progressInfo);
                // Glide loads the task's icon URL into the item's icon view.
                Glide.with(App.Provider.getInstance()).load(progressInfo.getIconUrl()).into(roomAnchorTaskItemView.binding.loadingIcon);
                roomAnchorTaskItemView.binding.messageText.setText(ViewUtils.formatNumber(progressInfo.getProgress()) + "/" + ViewUtils.formatNumber(progressInfo.getTarget()));
                // This is integer division, so the percentage is truncated: progress 30 of target
                // 120 gives 3000/120 = 25. A target of 0 throws ArithmeticException.
                roomAnchorTaskItemView.binding.progressBar.setProgress((progressInfo.getProgress() * 100) / progressInfo.getTarget());
                addView(roomAnchorTaskItemView);
            }
            if (this.tasks.size() > 1) {
                startFlipping();
            }
        }
    }

    /**
     * Re-lays out the task items set by setData; with restart, flipping starts again under the
     * same two-or-more rule as setData.
     */
    public final void refresh(boolean restart) {
        requestLayout();
        if (restart && this.tasks.size() > 1) {
            startFlipping();
        }
    }
}
