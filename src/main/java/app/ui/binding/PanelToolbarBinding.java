package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.gift.dialog2.GiftSendDialog;

/** Included part of the gift send panel; the panel binding hands it the panel's GiftSendDialog. */
public abstract class PanelToolbarBinding extends ToolbarBinding {

    public GiftSendDialog viewModel;

    protected PanelToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView iconView) {
        super(bindingComponent, root, localFieldCount, icon, iconView);
    }

    public abstract void setViewModel(GiftSendDialog viewModel);
}
