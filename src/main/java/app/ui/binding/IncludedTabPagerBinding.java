package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of an included layout; its parent layout's binding reads viewPager. */
public abstract class IncludedTabPagerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    protected IncludedTabPagerBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ViewPager2 viewPager) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.viewPager = viewPager;
    }
}
