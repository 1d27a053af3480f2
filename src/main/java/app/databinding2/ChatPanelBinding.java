package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads chatIcon. */
public abstract class ChatPanelBinding extends ViewDataBinding {

    public final ImageView chatIcon;

    protected ChatPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView chatIcon) {
        super(bindingComponent, root, localFieldCount);
        this.chatIcon = chatIcon;
    }
}
