/*
 * Abstract data-binding base that keeps a title text view and one nested include binding, and
 * exposes that include's RecyclerView as itemList so callers skip the extra hop.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding2 extends ViewDataBinding {

    public static final int ROOT_LAYOUT_INDEX = 0;
    public final TextView titleText;
    public final RecyclerView itemList;
    public final ListContentBinding titleBinding;

    public BaseListBinding2(Object bindingComponent, View root, ListContentBinding titleBinding, TextView titleText) {
        // One local field id, for the single include binding.
        super(bindingComponent, root, 1);
        this.titleBinding = titleBinding;
        this.titleText = titleText;
        this.itemList = titleBinding.recyclerView;
    }
}
