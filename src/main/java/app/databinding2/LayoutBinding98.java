package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1d (entry 98 of live.DataBinderMapperImpl), which
 * RoomLayoutBinding includes as its TitleBinding: imageView, titleText found by id.
 */
public final class LayoutBinding98 extends TitleBinding {

    public LayoutBinding98(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AppCompatImageView) root.findViewById(R.id.image_view), (TextView) root.findViewById(R.id.title_text));
        setRootTag(root);
    }

    @Override
    public void setFeedHandler(@Nullable RankListDialogFragment feedHandler) {
        this.mFeedHandler = feedHandler;
    }

    @Override
    public void setFeedViewModel(@Nullable CallRoomViewModel feedViewModel) {
        this.mFeedViewModel = feedViewModel;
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
