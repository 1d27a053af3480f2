/*
 * Abstract binding holder for a card layout that keeps final references to a root
 * ConstraintLayout, a frame container, title and subtitle text views, and two nested include
 * bindings. Subclasses hand over the mapped views through the constructor, which also lifts the
 * avatar image view out of the avatar include for direct access.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding2 extends ViewDataBinding {
    public static final int NONE;

    @Nullable
    public final AvatarSectionBinding ilAvatar;
    @NonNull
    public final FrameLayout flFrameContainer;
    @Nullable
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Nullable
    public final StatusBinding2 ilStatus;

    static {
        NONE = 0;
    }

    public BaseCardBinding2(Object _bindingComponent, View _root,
                     AvatarSectionBinding ilAvatar,
                     ConstraintLayout rootLayout, FrameLayout flFrameContainer,
                     TextView titleText, TextView subtitleText,
                     StatusBinding2 ilStatus) {
        // The last argument is the count of local fields this binding can observe, two here.
        super(_bindingComponent, _root, 2);
        this.ilAvatar = ilAvatar;
        this.rootLayout = rootLayout;
        this.flFrameContainer = flFrameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ilStatus = ilStatus;
        // Dereferences the avatar include, so passing a null ilAvatar throws NullPointerException
        // here.
        this.ivAvatar = this.ilAvatar.ivAvatar;
        TextView tvStatus = this.ilStatus.tvStatus;
    }
}
