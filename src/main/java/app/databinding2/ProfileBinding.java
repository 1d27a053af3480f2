/*
 * Abstract binding for a profile layout with two image views and three included bindings. It
 * passes 3 as the observed local field count and exposes one view taken from each include.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final ContentBarBinding contentBar;

    public final ImageView coverImage;

    public final ImageView badgeImage;

    public final MainBinding mainBinding;

    public final SideBinding sideBinding;

    public final ImageView contentIcon;

    public final ImageView mainIcon;

    public final TextView sideTitle;

    public ProfileBinding(Object _bindingComponent, View _root,
                          ConstraintLayout root,
                          ContentBarBinding contentBar,
                          ImageView coverImage,
                          ImageView badgeImage,
                          MainBinding mainBinding,
                          SideBinding sideBinding) {
        super(_bindingComponent, _root, 3);
        this.root = root;
        this.contentBar = contentBar;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.mainBinding = mainBinding;
        this.sideBinding = sideBinding;
        // contentBar, mainBinding and sideBinding are all dereferenced here, so none may be null
        // when the constructor runs.
        this.contentIcon = contentBar.iconView;
        this.mainIcon = mainBinding.mainIconView;
        this.sideTitle = sideBinding.sideTitleView;
    }

}
