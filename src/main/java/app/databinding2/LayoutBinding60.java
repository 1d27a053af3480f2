package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.data.PostData;
import app.model.AuthorInfo;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m69 (entry 60 of live.DataBinderMapperImpl), which
 * ProfileDetailBinding includes as its DetailListBinding: iconView found by id.
 */
public final class LayoutBinding60 extends DetailListBinding {

    public LayoutBinding60(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon_view));
        setRootTag(root);
    }

    @Nullable
    private AuthorInfo mAuthor;

    @Override
    public void setAuthor(@Nullable AuthorInfo author) {
        this.mAuthor = author;
    }

    @Override
    public void setData(@Nullable PostData data) {
        this.mData = data;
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
