package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/** Binding of an included layout; its parent layout's binding reads tabLayout. */
public abstract class ContentBinding2 extends ViewDataBinding {

    public final TabLayout tabLayout;

    protected ContentBinding2(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
