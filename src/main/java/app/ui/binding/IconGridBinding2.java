/*
 * Declares a layout built around one included content panel plus an icon, and at construction
 * copies twelve views out of that panel and its nested bindings into flat fields. The 1 passed to
 * the base is the single observed include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding2 extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final ContentPanelBinding panelBinding;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final ImageView cardView;
    public final ImageView imageView;
    public final ImageView badgeView;
    public final ImageView shadowView;
    public final ImageView thumbnailView;
    public final TextView labelView;
    public final TextView panelTextView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView listView;
    public final View footerView;

    public IconGridBinding2(Object other, View root, ContentPanelBinding contentPanelBinding, ImageView imageView) {
        super(other, root, 1);
        this.panelBinding = contentPanelBinding;
        this.iconView = imageView;
        this.avatarView = contentPanelBinding.avatar;
        // Several lookups go two levels deep, through cardBinding, imageBinding, subtitle,
        // panelBinding, listBinding and footerBinding. Each of those nested bindings must already
        // be set on contentPanelBinding, or this constructor throws NullPointerException.
        this.cardView = contentPanelBinding.cardBinding.avatar;
        this.imageView = contentPanelBinding.imageBinding.image;
        this.badgeView = contentPanelBinding.image;
        this.shadowView = contentPanelBinding.listItem;
        this.thumbnailView = contentPanelBinding.title;
        this.labelView = contentPanelBinding.subtitle.textView;
        this.panelTextView = contentPanelBinding.panelBinding.label;
        this.titleView = contentPanelBinding.titleView;
        this.subtitleView = contentPanelBinding.subtitleView;
        this.listView = contentPanelBinding.listBinding.textView;
        this.footerView = contentPanelBinding.footerBinding.textView;
    }
}
