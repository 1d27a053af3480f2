package app.databinding2;

import app.browse.SearchViewModel;
import app.dialog3.StatusDialogFragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of an included layout; its parent layout's binding reads animationView. */
public abstract class FlagBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    protected FlagBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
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
