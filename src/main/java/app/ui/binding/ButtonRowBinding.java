/*
 * Exposes a send button row and the icon inside its included binding, and inflates that row
 * through a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public abstract class ButtonRowBinding  extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ButtonRowBinding(Object bindingComponent, View root, ButtonViewModelBinding sendBinding, Button sendButton) {
        // The 1 reserves one observable local field for the included sendBinding.
        super(bindingComponent, root, 1);
        this.sendBinding = sendBinding;
        this.sendButton = sendButton;
        // sendBinding is dereferenced here, so it must not be null.
        this.sendIcon = sendBinding.icon;
    }

    public final ButtonViewModelBinding sendBinding;
    public final ImageView sendIcon;
    public final Button sendButton;

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. The root is added by hand only when asked, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_bag_enter_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each call builds a new ButtonBarBinding on the inflated root, with null as its second
        // argument.
        return new ButtonBarBinding(root, null);
    }
}
