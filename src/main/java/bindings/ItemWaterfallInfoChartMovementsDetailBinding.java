package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.item_waterfall_info_chart_movements_detail (entry 45 of the lib_earn mapper), its only user: the root only.
 */
public final class ItemWaterfallInfoChartMovementsDetailBinding extends RootOnlyBinding {

    public ItemWaterfallInfoChartMovementsDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
