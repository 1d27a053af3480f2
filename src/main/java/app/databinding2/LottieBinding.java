package app.databinding2;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads contentLayout. */
public abstract class LottieBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    protected LottieBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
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
