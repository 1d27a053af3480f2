/*
 * Abstract base that holds a list and its swipe-refresh container as public final fields, set once
 * from the constructor arguments. The 0 passed to the superclass reserves no local field slots, so
 * the base observes nothing for changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class LayoutRefreshListBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final ViewPager2Recyclerview recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        defaultIndex = 0;
    }

    public LayoutRefreshListBinding(Object bindingComponent, View root, ViewPager2Recyclerview recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
