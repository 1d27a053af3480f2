package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.AudienceImageBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.AudienceListView;

/**
 * Binding of R.layout.n2x (entry 290 of live.DataBinderMapperImpl), which
 * AudienceListBinding includes as its AudienceImageBinding: imageView found by id.
 */
public final class LayoutBinding290 extends AudienceImageBinding {

    public LayoutBinding290(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Nullable
    private AudienceListView mAudienceList;

    @Override
    public void setAudienceList(@Nullable AudienceListView r1) {
        this.mAudienceList = r1;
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
