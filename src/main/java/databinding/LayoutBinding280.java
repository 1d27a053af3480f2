package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.TitleIncludeBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.myr (entry 280 of live.DataBinderMapperImpl), which
 * DualHeaderBinding includes as its TitleIncludeBinding: titleText found by id.
 */
public final class LayoutBinding280 extends TitleIncludeBinding {

    public LayoutBinding280(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.title_text));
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
