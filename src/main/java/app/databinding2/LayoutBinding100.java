package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog5.RoomInfoFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1f (entry 100 of live.DataBinderMapperImpl), which
 * PagerBinding includes as its FooterTabBinding: tabDivider found by id.
 */
public final class LayoutBinding100 extends FooterTabBinding {

    public LayoutBinding100(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tab_divider));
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
