package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.HeaderLayoutBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m3o (entry 135 of live.DataBinderMapperImpl), which
 * PlayGameRewardBinding includes as its HeaderLayoutBinding: textView found by id.
 */
public final class Binding135 extends HeaderLayoutBinding {

    public Binding135(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void bindHeader() {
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
