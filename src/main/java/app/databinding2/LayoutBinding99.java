package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog5.RoomInfoFragment;
import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m17 (entry 99 of live.DataBinderMapperImpl), which
 * PagerBinding includes as its HeaderTabBinding: tabLayout found by id.
 */
public final class LayoutBinding99 extends HeaderTabBinding {

    public LayoutBinding99(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TabLayout) root.findViewById(R.id.tab_layout));
        setRootTag(root);
    }

    @Override
    public void setTabsInfo(@Nullable RoomInfoFragment tabsInfo) {
        this.mTabsInfo = tabsInfo;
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
