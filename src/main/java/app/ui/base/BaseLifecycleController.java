package app.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of a screen part that drives one view for a lifecycle owner. Once the view is attached it
 * runs onViewReady, setupListeners and onAttached; when it follows the owner's lifecycle, onRelease
 * runs as the owner is destroyed.
 */
public abstract class BaseLifecycleController {
    public final View rootView;
    public final LifecycleOwner owner;
    public final boolean lifecycleAware;
    /** Posts work of the part to the main thread. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean released;

    public BaseLifecycleController(View rootView, LifecycleOwner owner, boolean lifecycleAware) {
        this.rootView = rootView;
        this.owner = owner;
        this.lifecycleAware = lifecycleAware;
        // Posted so that the subclass has finished its own construction first.
        rootView.post(this::start);
    }

    private void start() {
        onViewReady(rootView);
        setupListeners();
        onAttached();
        if (lifecycleAware) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner source) {
                    source.getLifecycle().removeObserver(this);
                    dispatchRelease();
                }
            });
        }
    }

    private void dispatchRelease() {
        if (!released) {
            released = true;
            onRelease();
        }
    }

    /** Finds the views of the part and sets them up. */
    public abstract void onViewReady(View view);

    /** Sets the click listeners of the part's views. */
    public void setupListeners() {
    }

    /** Starts observing data once the views are ready. */
    public void onAttached() {
    }

    /** Frees what the part holds when its owner goes away. */
    public void onRelease() {
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    public Context getContextOrNull() {
        return rootView.getContext();
    }

    /** The activity that hosts the view (the owner when it is one). */
    public FragmentActivity getActivityOrNull() {
        if (owner instanceof FragmentActivity) {
            return (FragmentActivity) owner;
        }
        Context context = rootView.getContext();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    public FragmentActivity getHostActivity() {
        return getActivityOrNull();
    }

    /** The host activity, as Fragment.requireActivity gives it: one that is not there is an error. */
    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivityOrNull();
        if (activity == null) {
            throw new IllegalStateException("Controller " + this + " not attached to an activity.");
        }
        return activity;
    }
}
