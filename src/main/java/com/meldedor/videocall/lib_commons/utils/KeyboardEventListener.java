/*
 * Reports whether the soft keyboard is shown for one activity to a callback that takes a Boolean.
 * The constructor sends the current state at once, then registers itself on the activity's
 * lifecycle and attaches a KeyboardWatcher to the content view's global layout events. unregister
 * detaches both and drops the activity reference; it runs automatically on ON_DESTROY and can also
 * be called earlier.
 */
package com.meldedor.videocall.lib_commons.utils;

import app.ui4.KeyboardUtil;
import app.ui4.KeyboardWatcher;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class KeyboardEventListener implements LifecycleObserver {
    /**
     * Not final: unregister sets it to null, and every use checks for null first, so a second
     * unregister call does nothing.
     */
    public ComponentActivity activity;
    public final Function1<Boolean, Unit> callback;
    /**
     * Kept in a field so that the same instance added in the constructor can be removed in
     * unregister.
     */
    public final KeyboardWatcher layoutListener;

    public KeyboardEventListener(FragmentActivity activity, Function1 callback) {
        Lifecycle lifecycle;
        ViewTreeObserver viewTreeObserver;
        this.activity = activity;
        this.callback = callback;
        this.layoutListener = new KeyboardWatcher(this);
        ComponentActivity componentActivity = this.activity;
        // A null activity counts as keyboard hidden, so the callback still receives false.
        boolean isKeyboardVisible = componentActivity != null ? KeyboardUtil.isKeyboardVisible(componentActivity) : false;
        // Exactly one of these two branches runs, so the callback receives exactly one initial
        // value before any layout events arrive.
        if (isKeyboardVisible) {
            callback.invoke(Boolean.TRUE);
        }
        if (!isKeyboardVisible) {
            callback.invoke(Boolean.FALSE);
        }
        ComponentActivity componentActivity2 = this.activity;
        if (componentActivity2 != null && (lifecycle = componentActivity2.getLifecycle()) != null) {
            lifecycle.addObserver(this);
        }
        Activity activity2 = this.activity;
        if (activity2 != null && (viewTreeObserver = activity2.findViewById(android.R.id.content).getViewTreeObserver()) != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    public final void unregister() {
        Lifecycle lifecycle;
        ViewTreeObserver viewTreeObserver;
        Activity activity = this.activity;
        if (activity != null && (viewTreeObserver = activity.findViewById(android.R.id.content).getViewTreeObserver()) != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
        }
        ComponentActivity componentActivity = this.activity;
        if (componentActivity != null && (lifecycle = componentActivity.getLifecycle()) != null) {
            lifecycle.removeObserver(this);
        }
        // Clearing the reference stops this listener from holding the activity after it is
        // destroyed.
        this.activity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onLifecycleDestroy() {
        unregister();
    }
}
