/*
 * Holds the views of a card layout for data binding: plain image and text views plus five
 * included-layout bindings. The icon and label views inside some of those bindings are also
 * exposed directly, so callers need not go through the nested binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView image;

    public final AvatarBinding avatar;

    public final SubtitleBinding subtitle;

    public final IconBinding icon;

    public final TextView titleText;

    public final HeaderTextBinding headerText;

    public final ActionBinding action;

    public final TextView bodyText;

    public final ImageView avatarImage;

    public final TextView iconLabel;

    public final TextView headerLabel;

    public CardBinding(Object obj, View view, ImageView imageView, AvatarBinding avatarBinding, SubtitleBinding subtitleBinding, IconBinding iconBinding, TextView textView, HeaderTextBinding headerTextBinding, ActionBinding actionBinding, TextView textView2) {
        // The 5 is the number of observable local fields that ViewDataBinding reserves for change
        // tracking.
        super(obj, view, 5);
        this.image = imageView;
        this.avatar = avatarBinding;
        this.subtitle = subtitleBinding;
        this.icon = iconBinding;
        this.titleText = textView;
        this.headerText = headerTextBinding;
        this.action = actionBinding;
        this.bodyText = textView2;
        // These shortcuts read fields of the included bindings, so each of those bindings must be
        // non-null or construction fails with a NullPointerException.
        this.avatarImage = avatarBinding.icon;
        TextView textView3 = subtitleBinding.label;
        this.iconLabel = iconBinding.label;
        this.headerLabel = headerTextBinding.label;
        TextView textView5 = actionBinding.label;
    }
}
