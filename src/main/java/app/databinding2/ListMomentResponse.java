/*
 * Declares the views and four include bindings of a profile form layout, for the subclass that
 * implements setProfile. The constructor stores the views and includes exactly as they are passed.
 * Every field except mProfile is final, so only the profile can change after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog4.PromptDialogFragment;

/**
 * Base of the profile form binding (R.layout.dhh): name, bio, avatar and base field includes and the
 * profile variable, which the subclass implements.
 */
public abstract class ListMomentResponse extends ViewDataBinding {

    @NonNull
    public final NameFieldBinding nameField;

    @NonNull
    public final BioFieldBinding bioField;

    @NonNull
    public final ConstraintLayout mboundView1;

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AvatarFieldBinding avatarField;

    @NonNull
    public final ProfileBaseBinding baseBinding;

    /**
     * It is public and non-final, so any caller can read or assign it, and it stays null until
     * something assigns it. setProfile is also declared to accept a null profile.
     */
    @Nullable
    public PromptDialogFragment mProfile;

    public ListMomentResponse(@Nullable Object bindingComponent, @NonNull View root, NameFieldBinding nameField,
            BioFieldBinding bioField, ConstraintLayout mboundView1, FrameLayout mboundView0, TextView textView,
            AvatarFieldBinding avatarField, ProfileBaseBinding baseBinding) {
        // Four observed local fields: the four includes.
        super(bindingComponent, root, 4);
        this.nameField = nameField;
        this.bioField = bioField;
        this.mboundView1 = mboundView1;
        this.mboundView0 = mboundView0;
        this.textView = textView;
        this.avatarField = avatarField;
        this.baseBinding = baseBinding;
    }

    public abstract void setProfile(@Nullable PromptDialogFragment profile);
}
