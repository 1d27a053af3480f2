/*
 * Abstract data binding for one bottom-list row: it holds a title TextView and the current
 * BottomListAction, and leaves it to subclasses how setItem and setSelected update the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction;

public abstract class BottomListBinding extends ViewDataBinding {
    public BottomListAction item;

    public final TextView titleView;

    public BottomListBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(BottomListAction item);
}
