package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.databinding2.PagerHeaderBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mcc (entry 179 of live.DataBinderMapperImpl), which
 * PagerBinding2 includes as its PagerHeaderBinding: tabIcon found by id.
 */
public final class Layout179Binding extends PagerHeaderBinding {

    public Layout179Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AppCompatImageView) root.findViewById(R.id.tab_icon));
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
