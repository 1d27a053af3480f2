/*
 * Looks up seven views of R.layout.activity_about by id in the constructor, so each field holds
 * whatever view carries that id in the inflated tree. Both inflate overloads end in bind, which
 * wraps a view without inflating and passes null as the DataBindingComponent.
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
 * Binding of R.layout.activity_about, used by AboutFragment: the toolbar row (back button and
 * title, read through ToolbarViews), the app name, version, copyright and library texts, and the
 * debug-info panel with its text, found by id.
 */
public class AboutBinding extends RootOnlyBinding {

    @NonNull
    public final View toolbarContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final View containerView;

    @NonNull
    public final TextView closeView;

    protected AboutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.toolbarContainer = root.findViewById(R.id.toolbarContainer);
        this.titleView = root.findViewById(R.id.titleView);
        this.cancelView = root.findViewById(R.id.cancelView);
        this.confirmView = root.findViewById(R.id.confirmView);
        this.messageView = root.findViewById(R.id.messageView);
        this.containerView = root.findViewById(R.id.containerView);
        this.closeView = root.findViewById(R.id.closeView);
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the root still lets parent supply layout params,
        // but parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For a view already inflated from activity_about; nothing is inflated here.
     */
    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        return new AboutBinding(view, null);
    }
}
