package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView;

/** Binding of an included layout; its parent layout's binding reads tabView. */
public abstract class TabsBinding2 extends ViewDataBinding {

    public final AutoWrapTabView tabView;

    protected TabsBinding2(Object bindingComponent, View rootView, int localFieldCount, AutoWrapTabView tabView) {
        super(bindingComponent, rootView, localFieldCount);
        this.tabView = tabView;
    }
}
