/*
 * Exposes a pull-to-refresh container and a ViewPager2Recyclerview list from one included layout;
 * both are final and set once at construction, and no model variable is declared.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

/** Binding of an included layout; its parent layout's binding reads recyclerView, swipeRefresh. */
public abstract class HomeContentBinding extends ViewDataBinding {

    public final ViewPager2Recyclerview recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    protected HomeContentBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ViewPager2Recyclerview recyclerView, SwipeRefreshLayout swipeRefresh) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(bindingComponent, bindingRoot, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
