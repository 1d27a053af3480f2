package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog5.MessageGuideFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m68 (entry 59 of live.DataBinderMapperImpl), which
 * RoomOverlayBinding includes as its OverlayStatusBinding: textView found by id.
 */
public final class LayoutBinding59 extends OverlayStatusBinding {

    public LayoutBinding59(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void setStatus(@Nullable MessageGuideFragment status) {
        this.mStatus = status;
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
