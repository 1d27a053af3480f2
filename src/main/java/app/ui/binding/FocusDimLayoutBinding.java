/*
 * Abstract base binding for a layout made of a FocusDimView and one included FocusDimInclude. It
 * lifts several of that include's views into shortcut fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.FocusDimView;

public abstract class FocusDimLayoutBinding extends ViewDataBinding {
    public static final int layoutIndex;
    public final FocusDimView dimView;
    public final FocusDimInclude innerBinding;
    public final View headerView;
    public final LinearLayout container;
    public final View leftView;
    public final View rightView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        layoutIndex = 0;
    }

    public FocusDimLayoutBinding(Object o, View view, FocusDimView focusDimView, FocusDimInclude focusDimInclude) {
        // The 1 passed up is the count of observed local fields. The include and its nested
        // includes are dereferenced below, so each must already be non-null.
        super(o, view, 1);
        this.dimView = focusDimView;
        this.innerBinding = focusDimInclude;
        this.headerView = focusDimInclude.headerView;
        this.container = focusDimInclude.container;
        this.leftView = focusDimInclude.leftInclude.rootView;
        this.rightView = focusDimInclude.rightInclude.rootView;
        this.titleView = focusDimInclude.titleInclude.rootView;
        TextView subtitleIncludeView = focusDimInclude.subtitleInclude.rootView;
        this.subtitleView = focusDimInclude.subtitleText;
    }
}
