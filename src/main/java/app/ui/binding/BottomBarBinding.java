package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of an included layout; its parent layout's binding reads pager. */
public abstract class BottomBarBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    protected BottomBarBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }
}
