package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding  extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ButtonRowBinding(Object bindingComponent, View root, ButtonViewModelBinding sendBinding, Button sendButton) {
        super(bindingComponent, root, 1);
        this.sendBinding = sendBinding;
        this.sendButton = sendButton;
        // sendBinding must be non-null. Reading its icon here throws NullPointerException
        // otherwise.
        this.sendIcon = sendBinding.icon;
    }

    public final ButtonViewModelBinding sendBinding;
    public final ImageView sendIcon;
    public final Button sendButton;
}
