package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.data.PostData;
import app.model.AuthorInfo;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6b (entry 63 of live.DataBinderMapperImpl), which
 * ProfileDetailBinding includes as its DetailInfoBinding: titleView found by id.
 */
public final class LayoutBinding63 extends DetailInfoBinding {

    public LayoutBinding63(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.title_view));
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
