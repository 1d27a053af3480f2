package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads nameText and tagList. */
public abstract class NameBinding2 extends ViewDataBinding {

    public final TextView nameText;

    public final LinearLayout tagList;

    protected NameBinding2(Object bindingComponent, View rootView, int localFieldCount, TextView nameText, LinearLayout tagList) {
        super(bindingComponent, rootView, localFieldCount);
        this.nameText = nameText;
        this.tagList = tagList;
    }
}
