/*
 * Holds every view reference of the detail screen, each final and fixed at construction, plus a
 * public UserInfoActivity field named model beside the abstract setModel. Unlike the other
 * bindings, its constructor takes no local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

/**
 * Base of the user info detail layout: two host containers, five includes (pager, content title,
 * menu title, tab, toolbar), three images and a text. One model variable; five local fields, one
 * per include.
 */
public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout topContent;
    /**
     * footerPager, contentTitle, footerMessage, contentTab and topToolbar are sub-bindings, so
     * their views are reached through them rather than directly.
     */
    public final R_MenuPagerBinding footerPager;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final R_ContentTitleBinding contentTitle;
    public final R_MenuTitleBinding footerMessage;
    public final R_MenuTabBinding5 contentTab;
    public final TextView titleText;
    public final R_ToolbarOnlyBinding2 topToolbar;
    public final ConstraintLayout topInfo;

    public UserInfoActivity model;

    /**
     * Parameters follow field order; the three ImageViews and the two ConstraintLayouts share
     * types, so swapping them compiles but binds the wrong view.
     */
    protected ItemDetailBaseBinding(Object bindingComponent, View root, ConstraintLayout topContent,
                                    R_MenuPagerBinding footerPager, ImageView firstImage, ImageView secondImage,
                                    ImageView thirdImage, R_ContentTitleBinding contentTitle,
                                    R_MenuTitleBinding footerMessage, R_MenuTabBinding5 contentTab,
                                    TextView titleText, R_ToolbarOnlyBinding2 topToolbar, ConstraintLayout topInfo) {
        // The fixed 5 counts the five include sub-bindings.
        super(bindingComponent, root, 5);
        this.topContent = topContent;
        this.footerPager = footerPager;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentTitle = contentTitle;
        this.footerMessage = footerMessage;
        this.contentTab = contentTab;
        this.titleText = titleText;
        this.topToolbar = topToolbar;
        this.topInfo = topInfo;
    }

    public abstract void setModel(UserInfoActivity model);
}
