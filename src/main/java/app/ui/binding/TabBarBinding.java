/*
 * Abstract binding for a tab layout with a top AutoWrapTabView, a divider and three nested
 * bindings. The constructor keeps its arguments, then reaches two levels into pagerBinding for its
 * tab view and icon and takes panelText from panelBinding, so those nested bindings must be
 * complete first. The concrete subclass is TabsBinding, created by inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.meldedor.videocall.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;

public abstract class TabBarBinding extends ViewDataBinding {

    public final PagerBinding3 pagerBinding;
    public final View divider;
    public final ActionBarBinding5 panelBinding;
    public final AutoWrapTabView tabView;
    public final TabHeaderBinding toolbarBinding;
    public final AutoWrapTabView pagerTabView;
    public final ImageView pagerIcon;
    public final TextView panelText;

    public TabBarBinding(Object bindingComponent, View root, AutoWrapTabView tabView, TabHeaderBinding toolbarBinding, PagerBinding3 pagerBinding, ActionBarBinding5 panelBinding, View divider) {
        // Three local observable fields are declared for a subclass; bindingIndex is always 0.
        super(bindingComponent, root, 3);
        this.tabView = tabView;
        this.toolbarBinding = toolbarBinding;
        this.pagerBinding = pagerBinding;
        this.panelBinding = panelBinding;
        this.divider = divider;
        TextView toolbarText = toolbarBinding.textView;
        this.pagerTabView = pagerBinding.tabsBinding.tabView;
        this.pagerIcon = pagerBinding.iconBinding.imageView;
        LinearLayout panelLayout = panelBinding.linearLayout;
        this.panelText = panelBinding.textView;
    }

    static {
        bindingIndex = 0;
    }

    public static final int bindingIndex;

    /** Inflates R.layout.activity_interest and binds it through the concrete TabsBinding. */
    public static TabBarBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and a null binding component leaves the root detached, for
        // the caller to attach.
        return new TabsBinding(inflater.inflate(R.layout.activity_interest, null, false), null);
    }
}
