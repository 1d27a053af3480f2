package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.browse.CallRoomViewModel;
import app.databinding2.TitleBinding;
import app.dialog3.RankListDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n2r (entry 285 of live.DataBinderMapperImpl), which
 * PkScoreBinding includes as its TitleBinding: imageView, titleText found by id.
 */
public final class LayoutBinding285 extends TitleBinding {

    public LayoutBinding285(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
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
