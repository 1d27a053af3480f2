package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.TimeBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.AudienceListView;

/**
 * Binding of R.layout.n2q (entry 291 of live.DataBinderMapperImpl), which
 * AudienceListBinding includes as its TimeBinding: timeView found by id.
 */
public final class LayoutBinding291 extends TimeBinding {

    public LayoutBinding291(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.time_view));
        setRootTag(root);
    }

    @Override
    public void setAudienceList(@Nullable AudienceListView audienceList) {
        this.mAudienceList = audienceList;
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
