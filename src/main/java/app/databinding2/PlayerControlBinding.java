package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads itemBinding, extraControl and footerControl. */
public abstract class PlayerControlBinding extends ViewDataBinding {

    public final ViewDataBinding itemBinding;

    public final ExtraControlBinding extraControl;

    public final FooterControlBinding footerControl;

    protected PlayerControlBinding(Object bindingComponent, View root, int localFieldCount, ViewDataBinding itemBinding,
                                   ExtraControlBinding extraControl, FooterControlBinding footerControl) {
        super(bindingComponent, root, localFieldCount);
        this.itemBinding = itemBinding;
        this.extraControl = extraControl;
        this.footerControl = footerControl;
    }

    /** Binding of the extra-control layout the player control includes; CallFlags reads its contentView. */
    public abstract static class ExtraControlBinding extends ViewDataBinding {

        public final View contentView;

        protected ExtraControlBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
            super(bindingComponent, root, localFieldCount);
            this.contentView = contentView;
        }
    }

    /** Binding of the footer layout the player control includes; CallFlags reads its footerBinding. */
    public abstract static class FooterControlBinding extends ViewDataBinding {

        public final ViewDataBinding footerBinding;

        protected FooterControlBinding(Object bindingComponent, View root, int localFieldCount, ViewDataBinding footerBinding) {
            super(bindingComponent, root, localFieldCount);
            this.footerBinding = footerBinding;
        }
    }
}
