/*
 * Abstract base for the collapsing toolbar binding. It holds the app bar, the toolbar, the Lottie
 * view and six included sub-bindings, and reserves six observable local fields, which
 * ContentBinding2's onFieldChange handles as 0 to 5. Subclasses implement setCallInfo, store the
 * value in callInfo, and read it back when pushing it to the includes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final HeaderView header;

    public final ActionsView actions;

    public final LogoView logo;

    public final MenuView menu;

    public final LottieAnimationView animation;

    public final TitleView title;

    public final SubtitleView subtitle;

    public final Toolbar toolbar;

    /**
     * Written by the subclass's setCallInfo and read during executeBindings. It may be null, since
     * setVariable passes its argument through unchecked.
     */
    public UserInfoActivity callInfo;

    public ToolbarBinding2(final Object atRef,
                           final View root,
                           final AppBarLayout appBar,
                           final HeaderView header,
                           final ActionsView actions,
                           final LogoView logo,
                           final MenuView menu,
                           final LottieAnimationView animation,
                           final TitleView title,
                           final SubtitleView subtitle,
                           final Toolbar toolbar) {
        super(atRef, root, 6);

        this.appBar = appBar;
        this.header = header;
        this.actions = actions;
        this.logo = logo;
        this.menu = menu;
        this.animation = animation;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    public abstract void setCallInfo(UserInfoActivity callInfo);
}
