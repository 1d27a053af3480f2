/*
 * Declares an item layout with its own image and text view plus two included bindings, one for an
 * icon and one for a label. The 2 given to the base counts those includes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding2 extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final IconBinding iconBinding;
    public final LabelBinding labelBinding;

    public ItemIconBinding2(Object other, View root, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, IconBinding iconBinding, LabelBinding labelBinding) {
        super(other, root, 2);
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
        this.iconBinding = iconBinding;
        this.labelBinding = labelBinding;
        // Reading the included views here throws NullPointerException if either include is null.
        AppCompatImageView includedIcon = iconBinding.imageView;
        AppCompatTextView includedLabel = labelBinding.textView;
    }
}
