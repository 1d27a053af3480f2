package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1_ (entry 94 of live.DataBinderMapperImpl), which
 * RoomLayoutBinding includes as its HeaderBinding5: recyclerView found by id.
 */
public final class LayoutBinding94 extends HeaderBinding5 {

    public LayoutBinding94(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler_view));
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
