package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mkb (entry 211 of live.DataBinderMapperImpl), which
 * ItemLayoutBinding includes as its ProfileCardBinding: root, avatar, icon, nameText, statusText,
 * timeText found by id.
 */
public final class LayoutBinding211 extends ProfileCardBinding {

    public LayoutBinding211(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ConstraintLayout) root.findViewById(R.id.root), (ImageView) root.findViewById(R.id.avatar), (ImageView) root.findViewById(R.id.icon), (TextView) root.findViewById(R.id.name_text), (TextView) root.findViewById(R.id.status_text), (TextView) root.findViewById(R.id.time_text));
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
