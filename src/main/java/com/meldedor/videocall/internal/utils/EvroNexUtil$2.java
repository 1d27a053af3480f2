/*
 * Ties an EvroNexManager's floating player to a lifecycle. On pause it marks the float view
 * paused, stops its player and sets the manager's status. On destroy it cancels the manager's
 * pending job, decrements the static instance counter shared by every manager, releases the
 * player, cancels the presenter and unregisters itself. The create, resume, start and stop
 * callbacks do nothing.
 */
package com.meldedor.videocall.internal.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView;

import app.ui4.AppLog;
import app.crypto.MediaHelper;
import app.upload.EvroNexManager;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicInteger;

public final class EvroNexUtil$2 implements DefaultLifecycleObserver {
    public final EvroNexManager evroNexUtil;

    public EvroNexUtil$2(EvroNexManager evroNexUtil) {
        this.evroNexUtil = evroNexUtil;
    }

    @Override // androidx.lifecycle.z
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.z
    public final void onDestroy(LifecycleOwner owner) {
        EvroNexManager evroNexManager = this.evroNexUtil;
        Job job = evroNexManager.floatWindow;
        if (job != null) {
            job.cancel(null);
        }
        // Decrement first, then clamp: an extra destroy call can push the counter below zero, and
        // resetting it to 0 keeps later counts correct. The local remaining keeps the unclamped
        // value, so 0 becoming -1 is logged as -1.
        AtomicInteger counter = EvroNexManager.instanceCounter;
        int remaining = counter.decrementAndGet();
        if (remaining < 0) {
            counter.set(0);
        }
        String tag = AppLog.TAG;
        AppLog.logInfo(MediaHelper.decodeText("zju/HnqcvXkfgqWvkn"), MediaHelper.decodeText("htqo<") + evroNexManager.source + MediaHelper.decodeText(".tgngcug<") + remaining);
        EvroNexView floatView = evroNexManager.getFloatView();
        if (floatView != null) {
            // Passes true only when no counted instance remains, so full release happens just for
            // the last one. For example, a counter going from 2 to 1 passes false, and one going
            // from 1 to 0 passes true.
            floatView.releasePlayer(remaining <= 0);
        }
        evroNexManager.getPresenter().cancel();
        Lifecycle lifecycle = MediaHelper.findLifecycle(evroNexManager.activity);
        if (lifecycle != null) {
            // Removing the observer last stops any further callbacks after teardown. If no
            // lifecycle is found for the activity, nothing is removed.
            lifecycle.removeObserver(this);
        }
    }

    @Override // androidx.lifecycle.z
    public final void onPause(LifecycleOwner owner) {
        AtomicInteger atomicInteger = EvroNexManager.instanceCounter;
        EvroNexManager evroNexManager = this.evroNexUtil;
        EvroNexView floatView = evroNexManager.getFloatView();
        if (floatView != null) {
            floatView.setMIsPaused(true);
            StyledPlayerView playerView = floatView.playerView;
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
            }
        }
        // The status is set even when there is no float view.
        evroNexManager.setStatus(3);
    }

    @Override // androidx.lifecycle.z
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.z
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.z
    public final void onStop(LifecycleOwner owner) {
    }
}
