package app.databinding2;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class BadgeBinding3 extends ViewDataBinding {

    protected BadgeBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
