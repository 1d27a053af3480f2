/*
 * Lifecycle observer that runs one action when the given lifecycle reaches ON_DESTROY and then
 * removes itself from that lifecycle; all other events are ignored.
 */
package com.meldedor.videocall.lib_commons.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LifecycleUtilKt$doWhenDestroy$1 implements DefaultLifecycleObserver {
    public final Function0<Unit> $action;
    public final Lifecycle $lifecycle;

    public LifecycleUtilKt$doWhenDestroy$1(Lifecycle lifecycle, Function0<Unit> destroyAction) {
        this.$action = destroyAction;
        this.$lifecycle = lifecycle;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The action runs before removal; if it throws, removeObserver is never reached and the
        // observer stays registered.
        this.$action.invoke();
        // Removal uses the lifecycle passed to the constructor, not the owner argument.
        this.$lifecycle.removeObserver(this);
    }
}
