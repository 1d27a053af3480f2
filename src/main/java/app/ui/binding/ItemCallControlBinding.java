/*
 * Abstract base that keeps the views of a call control item: five included bindings, a divider,
 * three text views and one image view reached through an include. A subclass passes everything in
 * one constructor call, and five local fields are declared for change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCallControlBinding extends ViewDataBinding {
    public ItemCallControlBinding(Object object, View view, TitleBinding titleBinding, ContentBinding contentBinding, AvatarBinding avatarBinding, NameBinding nameBinding, BadgeBinding badgeBinding, View view2, TextView textView, TextView textView2, TextView textView3) {
        // Five local field ids, one for each included binding.
        super(object, view, 5);
        this.callBarTop = titleBinding;
        this.callBarBottom = contentBinding;
        this.participantPanel = avatarBinding;
        this.muteButton = nameBinding;
        this.cameraButton = badgeBinding;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        // Each include is dereferenced here, so a null include throws NullPointerException; only
        // contentBinding.imageView is kept as a field.
        TextView titleView = titleBinding.titleView;
        this.imageView = contentBinding.imageView;
        ImageView avatarView = avatarBinding.avatarView;
        ImageView nameView = nameBinding.nameView;
        ImageView badgeView = badgeBinding.badgeView;
    }

    public static final int NO_ID = 0;
    public final ContentBinding callBarBottom;
    public final TitleBinding callBarTop;
    public final BadgeBinding cameraButton;
    public final View divider;
    public final AvatarBinding participantPanel;
    public final NameBinding muteButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView imageView;
}
