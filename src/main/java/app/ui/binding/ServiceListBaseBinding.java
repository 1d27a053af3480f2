/*
 * Holds the views and nested include bindings of the service list layout as final fields, so a
 * subclass that binds data, and any caller reaching into the screen, gets them without looking
 * them up. The protected constructor stores each value unchanged, in its parameter order, and
 * checks none of them for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the service list layout: four includes (image, title, list panel, call panel), an image,
 * the root container and three texts. Four local fields, one per include.
 */
public abstract class ServiceListBaseBinding extends ViewDataBinding {

    public final ImageBaseBinding toolbarBinding;
    public final TitleBaseBinding headerBinding;
    public final ImageView iconView;
    public final ListPanelBinding listBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final CallPanelBaseBinding footerBinding;
    public final TextView subtitleText;
    public final TextView detailText;

    protected ServiceListBaseBinding(Object bindingComponent, View root, ImageBaseBinding toolbarBinding,
                                     TitleBaseBinding headerBinding, ImageView iconView, ListPanelBinding listBinding,
                                     ConstraintLayout rootLayout, TextView titleText, CallPanelBaseBinding footerBinding,
                                     TextView subtitleText, TextView detailText) {
        // The 4 given to ViewDataBinding sizes its table of watched local fields, and the class
        // comment ties that count to the four include bindings. Adding or removing an include
        // means keeping this number in step.
        super(bindingComponent, root, 4);
        this.toolbarBinding = toolbarBinding;
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.listBinding = listBinding;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
