/*
 * Abstract base that exposes a home fragment's root layout, flipper, match view and one included
 * content binding, with 1 local field slot reserved in the superclass. recyclerView and
 * swipeRefresh are not passed in; they are read from the content include at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.internal.widget.RandomMatchView;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final HomeContentBinding contentBinding;
    public final ViewFlipper viewFlipper;
    public final RandomMatchView randomMatchView;
    public final ViewPager2Recyclerview recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        defaultIndex = 0;
    }

    public FragmentHomeBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, HomeContentBinding contentBinding, ViewFlipper viewFlipper, RandomMatchView randomMatchView) {
        super(bindingComponent, root, 1);

        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.viewFlipper = viewFlipper;
        this.randomMatchView = randomMatchView;
        // Reading these through contentBinding requires that include to be non-null; both fields
        // refer to the include's own views.
        this.recyclerView = this.contentBinding.recyclerView;
        this.swipeRefresh = this.contentBinding.swipeRefresh;
    }

}
