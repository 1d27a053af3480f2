package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.feed.LinkFeedItem;
import app.ui5.RoomCallAdapter;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.moz (entry 234 of live.DataBinderMapperImpl), which
 * ChatFrameItemBinding includes as its ImageItemBinding4: imageView found by id.
 */
public final class LayoutBinding234 extends ImageItemBinding4 {

    public LayoutBinding234(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Nullable
    private LinkFeedItem mUser;

    @Override
    public void setUser(@Nullable LinkFeedItem model) {
        this.mUser = model;
    }

    @Nullable
    private RoomCallAdapter mPresenter;

    @Override
    public void setPresenter(@Nullable RoomCallAdapter model) {
        this.mPresenter = model;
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
