package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ToolbarBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mc9 (entry 175 of live.DataBinderMapperImpl), which
 * ConstraintPanelBinding includes as its ToolbarBinding: textView, titleView found by id.
 */
public final class Layout175Binding extends ToolbarBinding {

    public Layout175Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text_view), (TextView) root.findViewById(R.id.title_view));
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
