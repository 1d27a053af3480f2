package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.room.ui2.MicTabsDialog;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m19 (entry 93 of live.DataBinderMapperImpl), which
 * TabLayoutBindingImpl includes as its TabContentBinding: viewPager found by id.
 */
public final class LayoutBinding93 extends TabContentBinding {

    public LayoutBinding93(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ViewPager2) root.findViewById(R.id.view_pager));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable MicTabsDialog item) {
        this.mItem = item;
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
