package databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.SideBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mhq (entry 191 of live.DataBinderMapperImpl), which
 * MultiStateBinding includes as its SideBinding: icon, sideTitleView found by id.
 */
public final class Layout191Binding extends SideBinding {

    public Layout191Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon), (TextView) root.findViewById(R.id.side_title_view));
        setRootTag(root);
    }

    @Override
    public void refresh() {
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
