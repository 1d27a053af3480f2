/*
 * Abstract base that holds the views of a card layout: the CardView root, an optional included
 * BodyItemView binding and two ImageViews. It passes 1 to ViewDataBinding as the count of
 * observable local fields, which lets a subclass watch the included binding under local id 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CardView cardView;
    @Nullable
    public final BodyItemView bodyItem;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;

    static {
        // This constant is always 0 and nothing shown here changes it.
        DEFAULT_VALUE = 0;
    }

    public BaseCardBinding(@Nullable Object bindingComponent, @NonNull View rootView, @NonNull CardView cardView, BodyItemView bodyItem, @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage) {
        super(bindingComponent, rootView, 1);
        this.cardView = cardView;
        this.bodyItem = bodyItem;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
