package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding of an included layout; its parent layout's binding reads tabLayout. */
public abstract class ListHeaderBinding4 extends ViewDataBinding {

    public final TabLayout tabLayout;

    protected ListHeaderBinding4(Object bindingComponent, View bindingRoot, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
