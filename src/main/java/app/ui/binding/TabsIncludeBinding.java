package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/** Binding of an included layout; its parent layout's binding reads tabLayout. */
public abstract class TabsIncludeBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    protected TabsIncludeBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
