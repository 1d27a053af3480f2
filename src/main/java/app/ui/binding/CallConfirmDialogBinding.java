package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldedor.videocall.R;

/**
 * The confirm dialog of a call (ShowCallDialogAction): its container, close and confirm buttons,
 * from R.layout.dialog_call_confirm.
 */
public final class CallConfirmDialogBinding {
    public final View container;
    public final ImageView closeButton;
    public final TextView confirmButton;

    private CallConfirmDialogBinding(View root) {
        this.container = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    /** The bindingComponent is not used; it is taken as the data binding inflate takes it. */
    public static CallConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.dialog_call_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CallConfirmDialogBinding(root);
    }
}
