/*
 * Abstract base binding that holds an item layout's views: a root ConstraintLayout, title and
 * subtitle text, and an included ConstraintItemView whose icon is exposed as iconView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ConstraintItemView includedBinding;
    public final TextView subtitleText;

    public ItemLayoutBinding2(Object component, View view, ConstraintLayout constraintLayout, ConstraintItemView constraintItemView, TextView textView, TextView textView2) {
        // The binding observes one local field.
        super(component, view, 1);
        this.rootLayout = constraintLayout;
        this.includedBinding = constraintItemView;
        this.titleText = textView;
        this.subtitleText = textView2;
        // Reads the icon from the included binding, so that binding must be non-null when the
        // constructor runs.
        this.iconView = this.includedBinding.icon;
    }
}
