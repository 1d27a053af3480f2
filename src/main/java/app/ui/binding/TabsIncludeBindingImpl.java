package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the tab strip that activity_tabbed_host includes (R.layout.dk9): the layout's root is
 * the TabLayout (slot 0). It binds no variable.
 */
public final class TabsIncludeBindingImpl extends TabsIncludeBinding {

    public TabsIncludeBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TabLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        tabLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
