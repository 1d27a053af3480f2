package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with a stats include, an item footer include, a divider and two TextViews.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ItemFooterBinding itemFooter;

    @NonNull
    public final View divider;

    @NonNull
    public final StatsBinding stats;

    @NonNull
    public final TextView subtitleText;

    public BaseRowBinding(@Nullable Object bindingComponent, @NonNull View root, TextView titleText,
            ItemFooterBinding itemFooter, View divider, StatsBinding stats, TextView subtitleText) {
        // One observed local field: the stats include (case 0 of the subclass's onFieldChange).
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.itemFooter = itemFooter;
        this.divider = divider;
        this.stats = stats;
        this.subtitleText = subtitleText;
    }
}
