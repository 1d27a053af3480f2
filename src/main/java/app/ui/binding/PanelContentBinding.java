package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.gift.dialog2.GiftSendDialog;

/** Included part of the gift send panel; the panel binding hands it the panel's GiftSendDialog. */
public abstract class PanelContentBinding extends ContentBinding {

    public GiftSendDialog viewModel;

    protected PanelContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView) {
        super(bindingComponent, root, localFieldCount, frameLayout, imageView);
    }

    public abstract void setViewModel(GiftSendDialog viewModel);
}
