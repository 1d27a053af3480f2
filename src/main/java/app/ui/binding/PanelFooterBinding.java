package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gift.dialog2.GiftSendDialog;

/** Included part of the gift send panel; the panel binding hands it the panel's GiftSendDialog. */
public abstract class PanelFooterBinding extends FooterBinding {

    public GiftSendDialog viewModel;

    protected PanelFooterBinding(Object bindingComponent, View root, int localFieldCount, ImageView footerLabel, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount, footerLabel, imageView, textView);
    }

    public abstract void setViewModel(GiftSendDialog viewModel);
}
