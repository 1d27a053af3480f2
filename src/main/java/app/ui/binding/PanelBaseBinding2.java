/*
 * Holds a panel's views: toolbar, content and footer includes, a board button, a text view and a
 * container. It also holds a FrameLayout and an ImageView taken out of the content and footer
 * includes. Subclasses supply setViewModel to bind a GiftSendDialog into viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.gift.dialog2.GiftSendDialog;

public abstract class PanelBaseBinding2 extends ViewDataBinding {
    public static final int LAYOUT_ROOT_ID = 0;
    public final ImageView btnBoard;
    public final TextView btnLeft;
    public final ToolbarBinding bvNavigation;
    public final FooterBinding bvSend;
    public final ImageView ivSend;
    public final FrameLayout rvPanel;
    public final ConstraintLayout tvNumberView;
    public GiftSendDialog viewModel;
    public final ContentBinding viewpager;

    public abstract void setViewModel(GiftSendDialog viewModel);

    public PanelBaseBinding2(Object bindingComponent, View view, ToolbarBinding toolbarBinding, ContentBinding contentBinding, FooterBinding footerBinding, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        // Three observer slots, one per include.
        super(bindingComponent, view, 3);
        this.bvNavigation = toolbarBinding;
        this.viewpager = contentBinding;
        this.bvSend = footerBinding;
        this.btnBoard = imageView;
        this.btnLeft = textView;
        this.tvNumberView = constraintLayout;
        // Both reads need non-null content and footer includes, or construction throws here.
        this.rvPanel = contentBinding.frameLayout;
        this.ivSend = footerBinding.imageView;
    }
}
