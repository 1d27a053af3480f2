/*
 * Abstract binding that keeps an item variable and a nested header binding, exposing that
 * binding's title text view and body layout; subclasses must implement setItem and the binding
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ark.RechargeGuideDialog;

public abstract class ListItemBinding3 extends ViewDataBinding {

    public final LinearLayout bodyLayout;
    public RechargeGuideDialog item;
    public final HeaderInfoBinding headerBinding;
    public final TextView titleView;

    public ListItemBinding3(Object bindingComponent, View root, HeaderInfoBinding headerBinding) {
        // One local observable field is declared for a subclass to track.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.titleView = headerBinding.titleBinding.textView;
        this.bodyLayout = headerBinding.bodyBinding.contentLayout;
    }

    static {
        bindingIndex = 0;
    }

    public static final int bindingIndex;

    public abstract void setItem(RechargeGuideDialog _item);
}
