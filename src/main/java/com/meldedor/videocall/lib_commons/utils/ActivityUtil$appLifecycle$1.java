/*
 * Tracks lifecycle callbacks, and only onStart and onStop do anything. On start it fetches the
 * registered ActivityHandler from AppJoint, calls its onDismiss, then sets ActivityStack to
 * foreground and reports the change. On stop it clears that state.
 */
package com.meldedor.videocall.lib_commons.utils;

import activity.StringHelper;

import app.contracts.ActivityHandler;

import app.ui4.ActivityStack;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.meldedor.lib.appjoint.AppJoint;

/**
 * Keeps ActivityStack's foreground flag in step with the process's start and stop (onStart sets it,
 * onStop clears it) and lets ActivityStack time the foreground stay.
 */
public final class ActivityUtil$appLifecycle$1 implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner owner) {
        AppJoint.Companion.getClass();
        // A null result means no ActivityHandler implementation is registered, so start fails with
        // an IllegalStateException naming the interface.
        Object handler = AppJoint.AppJointCompanion.get(ActivityHandler.class);
        if (handler == null) {
            throw new IllegalStateException(StringHelper.appendClassName(ActivityHandler.class, new StringBuilder("Need impl "), " interface").toString());
        }
        ((ActivityHandler) handler).onDismiss();
        ActivityStack.INSTANCE.setForeground(true);
        ActivityStack.INSTANCE.onForegroundChanged(true);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Same two calls as onStart with false, but with no handler lookup, so this callback
        // cannot throw for a missing implementation.
        ActivityStack.INSTANCE.setForeground(false);
        ActivityStack.INSTANCE.onForegroundChanged(false);
    }
}
