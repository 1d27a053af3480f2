package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.TipsSectionBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n24 (entry 281 of live.DataBinderMapperImpl), which
 * LiveRoomBinding includes as its TipsSectionBinding: tipsText found by id.
 */
public final class LayoutBinding281 extends TipsSectionBinding {

    public LayoutBinding281(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.tips_text));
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
