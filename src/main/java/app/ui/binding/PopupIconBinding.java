/*
 * Wraps the inflated popup layout and looks up its click area and label by id once, at
 * construction. inflate creates the root and optionally attaches it, while bind wraps an existing
 * view, and both end in the same constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.nax, used by IconPopupWindow: the views it reads, found by id.
 */
public class PopupIconBinding extends RootOnlyBinding {

    @NonNull
    public final View clickArea;

    @NonNull
    public final TextView labelText;

    protected PopupIconBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.clickArea = root.findViewById(R.id.clickArea);
        this.labelText = root.findViewById(R.id.labelText);
    }

    @NonNull
    public static PopupIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. The flag then decides whether addView runs, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.nax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupIconBinding bind(@NonNull View view) {
        // No binding component is passed, so this path always uses null for it.
        return new PopupIconBinding(view, null);
    }
}
