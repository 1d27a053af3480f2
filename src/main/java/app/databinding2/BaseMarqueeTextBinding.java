/*
 * Abstract base for a layout with an avatar, a name TextView and two included bindings, a
 * PhotoBinding and a MarqueeBinding, with two observable local fields reserved. It copies the icon
 * out of the first include and the marquee text out of the second, which requires both to be
 * present.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

public abstract class BaseMarqueeTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView avatarView;

    @Nullable
    public final PhotoBinding item;
    @Nullable
    public final MarqueeBinding item0;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final MarqueeTextView marqueeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMarqueeTextBinding(@Nullable Object bindingComponent, @NonNull View rootView, PhotoBinding item, @NonNull ImageView avatarView, MarqueeBinding item0, @NonNull TextView nameView) {
        super(bindingComponent, rootView, 2);
        this.item = item;
        this.avatarView = avatarView;
        this.item0 = item0;
        this.nameView = nameView;
        // Reading item.imageView and item0.marqueeText requires both includes to be non-null;
        // either one being null throws a NullPointerException.
        this.iconView = item.imageView;
        this.marqueeView = item0.marqueeText;
    }
}
