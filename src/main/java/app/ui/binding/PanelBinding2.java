package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads avatarView. */
public abstract class PanelBinding2 extends ViewDataBinding {

    public final ImageView avatarView;

    protected PanelBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView avatarView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.avatarView = avatarView;
    }
}
