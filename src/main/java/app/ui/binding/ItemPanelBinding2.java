package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads headerBlock's titleText and footerView. */
public abstract class ItemPanelBinding2 extends ViewDataBinding {

    public final HeaderBlockBinding headerBlock;

    public final View footerView;

    protected ItemPanelBinding2(Object bindingComponent, View root, int localFieldCount, HeaderBlockBinding headerBlock,
                                View footerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerBlock = headerBlock;
        this.footerView = footerView;
    }

    /** Binding of the header layout the panel includes; AbstractRowBinding reads its titleText. */
    public abstract static class HeaderBlockBinding extends ViewDataBinding {

        public final TextView titleText;

        protected HeaderBlockBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
            super(bindingComponent, root, localFieldCount);
            this.titleText = titleText;
        }
    }
}
