package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6g (entry 68 of live.DataBinderMapperImpl), which
 * ProfileItemBinding includes as its ProfileStatsBinding: listView found by id.
 */
public final class LayoutBinding68 extends ProfileStatsBinding {

    public LayoutBinding68(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.list_view));
        setRootTag(root);
    }

    @Nullable
    private String mText;

    @Override
    public void setText(@Nullable String value) {
        this.mText = value;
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
