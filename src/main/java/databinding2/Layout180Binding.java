package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ContentBinding2;
import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mcd (entry 180 of live.DataBinderMapperImpl), which
 * PagerBinding2 includes as its ContentBinding2: tabLayout found by id.
 */
public final class Layout180Binding extends ContentBinding2 {

    public Layout180Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TabLayout) root.findViewById(R.id.tab_layout));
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
