/*
 * Abstract base for a layout with a cover image, a marquee title, and included header and footer
 * bindings. It reserves two observable local fields. It also copies the header's imageView and the
 * footer's textView into fields of its own, so subclasses can reach them without going through the
 * includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

public abstract class BaseMarqueeImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MarqueeTextView titleView;

    @Nullable
    public final HeaderItemView headerItem;
    @Nullable
    public final FooterItemView item;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseMarqueeImageBinding(@Nullable Object bindingComponent, @NonNull View rootView, @NonNull ImageView coverImage, HeaderItemView headerItem, @NonNull MarqueeTextView titleView, FooterItemView item) {
        super(bindingComponent, rootView, 2);
        this.coverImage = coverImage;
        this.headerItem = headerItem;
        this.titleView = titleView;
        this.item = item;
        // Both includes are dereferenced here, so despite the @Nullable markers a null headerItem
        // or item throws a NullPointerException.
        this.badgeView = headerItem.imageView;
        this.subtitleView = item.textView;
    }
}
