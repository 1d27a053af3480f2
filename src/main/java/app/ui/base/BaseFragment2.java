/*
 * Base for a view controller that follows LifecycleContract without itself being a Fragment.
 * attach stores the context and host fragment, createView inflates a fixed layout, onViewReady
 * hands off to view-model setup, and detach drops the view, the context and the cached view
 * models. Every other lifecycle callback is a final no-op.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.contracts.LifecycleContract;
import app.ui.HomeFragment;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

import java.util.HashMap;

public abstract class BaseFragment2 implements LifecycleContract {
    public Context context;
    public Fragment fragment;
    public View rootView;
    public final HashMap<String, ViewModel> viewModels = new HashMap<>();


    @Override
    public final void attach(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void detach() {
        this.rootView = null;
        this.context = null;
        if (viewModels != null) {
            viewModels.clear();
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final View createView() {
        // The layout is inflated with no parent, so the view stays unattached until the caller
        // adds it somewhere.
        rootView = InflaterProvider.from(context).inflate(R.layout.n60,null);
        return rootView;
    }

    /**
     * This object must be a HomeFragment, because the call casts this to that type.
     */
    @Override
    public final void onViewReady() {
        ((HomeFragment) this).initViewModel();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onDestroy() {
    }

}
