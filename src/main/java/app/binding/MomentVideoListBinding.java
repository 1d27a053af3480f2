package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding15;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base of MomentTabsBinding, the mapper's binding of activity_moment_video_list: the tab
 * list, the tabs and the included R.layout.dl1 (its one observed field).
 */
public abstract class MomentVideoListBinding extends ViewDataBinding {
    public final RecyclerView tabList;
    public final TabLayout tabLayout;
    public final LayoutBinding15 emptyBinding;

    protected MomentVideoListBinding(Object bindingComponent, View root, RecyclerView tabList, TabLayout tabLayout,
            LayoutBinding15 emptyBinding) {
        super(bindingComponent, root, 1);
        this.tabList = tabList;
        this.tabLayout = tabLayout;
        this.emptyBinding = emptyBinding;
    }
}
