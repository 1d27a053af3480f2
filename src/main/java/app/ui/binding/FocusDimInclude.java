/*
 * Gathers an included layout's views and four nested include bindings for its parent's binding;
 * the nested bindings each expose their own rootView, so the parent reaches those views through
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads container, headerView, leftInclude, rightInclude, subtitleInclude, subtitleText, titleInclude. */
public abstract class FocusDimInclude extends ViewDataBinding {

    public final View headerView;

    public final LinearLayout container;

    /**
     * leftInclude and rightInclude share one binding type, as do titleInclude and subtitleInclude,
     * so two separate instances of each nested layout hang off this one binding.
     */
    public final FocusDimSideBinding leftInclude;

    public final FocusDimSideBinding rightInclude;

    public final FocusDimTitleBinding titleInclude;

    public final FocusDimTitleBinding subtitleInclude;

    public final TextView subtitleText;

    protected FocusDimInclude(Object bindingComponent, View bindingRoot, int localFieldCount, View headerView, LinearLayout container, FocusDimSideBinding leftInclude, FocusDimSideBinding rightInclude, FocusDimTitleBinding titleInclude, FocusDimTitleBinding subtitleInclude, TextView subtitleText) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.headerView = headerView;
        this.container = container;
        this.leftInclude = leftInclude;
        this.rightInclude = rightInclude;
        this.titleInclude = titleInclude;
        this.subtitleInclude = subtitleInclude;
        this.subtitleText = subtitleText;
    }
}
