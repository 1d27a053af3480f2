package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.InfoSectionBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n25 (entry 282 of live.DataBinderMapperImpl), which
 * LiveRoomBinding includes as its InfoSectionBinding: effectIcon found by id.
 */
public final class LayoutBinding282 extends InfoSectionBinding {

    public LayoutBinding282(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.effect_icon));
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
