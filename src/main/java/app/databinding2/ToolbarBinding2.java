package app.databinding2;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconView. */
public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    /** The parent layout's roomData, passed on to this include. */
    protected StatusDialogFragment mRoomData;
    /** The parent layout's userProfile, passed on to this include. */
    protected SearchViewModel mUserProfile;

    public void setRoomSummary(StatusDialogFragment roomData) {
        this.mRoomData = roomData;
    }

    public void setUserData(SearchViewModel userProfile) {
        this.mUserProfile = userProfile;
    }
}
