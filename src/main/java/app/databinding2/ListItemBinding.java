/*
 * Abstract binding for a list row with one title view and a TaskInfo2 model; the subclass
 * implements setModel and decides how the model reaches the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model.TaskInfo2;

public abstract class ListItemBinding extends ViewDataBinding {

    public final TextView titleView;

    /**
     * A plain field: writing it directly instead of through setModel marks nothing dirty.
     */
    public TaskInfo2 mModel;

    public ListItemBinding(Object _bindingComponent, View _root,
                           TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    /**
     * 设置 DataBinding 绑定的数据实例引用
     */
    public abstract void setModel(TaskInfo2 model);
}
