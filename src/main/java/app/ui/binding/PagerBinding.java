/*
 * Abstract base for a pager screen binding. It holds the included toolbar binding and the pager,
 * reserves one observable local field, and leaves setCallInfo to subclasses, which store the value
 * in callInfo.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.moment.preview.UserInfoActivity;

public abstract class PagerBinding extends ViewDataBinding {

    public final ToolbarBinding2 toolbar;

    public final ViewPager2 pager;

    public UserInfoActivity callInfo;

    public PagerBinding(final Object atRef,
                        final View root,
                        final ToolbarBinding2 toolbar,
                        final ViewPager2 pager) {
        super(atRef, root, 1);

        this.toolbar = toolbar;
        this.pager = pager;
    }

    public abstract void setCallInfo(UserInfoActivity callInfo);
}
