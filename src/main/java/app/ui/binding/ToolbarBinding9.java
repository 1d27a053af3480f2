/*
 * Abstract base for a profile editing screen binding that holds a toolbar container, icons, four
 * included bindings and a divider, plus icons and texts taken out of the includes. The static
 * inflate builds activity_edit_profile_info and wraps it in AvatarProfileBinding2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public abstract class ToolbarBinding9 extends ViewDataBinding {
    public ToolbarBinding9(Object object, View view, FrameLayout frameLayout, ImageView imageView, NestedScrollHolder captionViewBinding, ToolbarBinding toolbarSearchBinding, View view2, ActionBarBinding actionBarViewBinding, ButtonBinding buttonViewBinding, ImageView statusIcon) {
        // Four local field ids, one for each included binding.
        super(object, view, 4);
        this.toolbarContainer = frameLayout;
        this.backIcon = imageView;
        this.titleBinding = captionViewBinding;
        this.actionBinding = toolbarSearchBinding;
        this.toolbarDivider = view2;
        this.menuBinding = actionBarViewBinding;
        this.searchBinding = buttonViewBinding;
        this.statusIcon = statusIcon;
        // These four reads dereference the includes, so a null include throws NullPointerException
        // before construction finishes.
        this.moreIcon = captionViewBinding.iconView;
        this.closeIcon = toolbarSearchBinding.iconView;
        this.titleText = actionBarViewBinding.titleView;
        this.subtitleText = buttonViewBinding.subtitleView;
    }

    public static final int NO_ID = 0;
    public final FrameLayout toolbarContainer;
    public final ImageView backIcon;
    public final NestedScrollHolder titleBinding;
    public final ToolbarBinding actionBinding;
    public final View toolbarDivider;
    public final ActionBarBinding menuBinding;
    public final ButtonBinding searchBinding;
    public final ImageView moreIcon;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The avatar's audit badge (EditProfileActivity). */
    public final ImageView statusIcon;

    /** Inflates R.layout.activity_edit_profile_info and binds it through the concrete AvatarProfileBinding2. */
    public static ToolbarBinding9 inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must attach the returned root; the null argument is
        // the binding component.
        return new AvatarProfileBinding2(inflater.inflate(R.layout.activity_edit_profile_info, null, false), null);
    }
}
