package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.CountdownBottomBinding;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n09 (entry 295 of live.DataBinderMapperImpl), the third digit box that
 * R.layout.nlf includes: its text, found by id (CountdownBaseBinding reads it as bottomText).
 */
public final class LayoutBinding295 extends CountdownBottomBinding {

    public LayoutBinding295(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text_view));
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
