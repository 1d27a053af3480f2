/*
 * Binds the dialog_prompt layout for PromptDialogFragment. The static inflate overloads inflate
 * the layout and then go through bind, which builds the binding with no DataBindingComponent. The
 * constructor looks up cn and cY once by id, so both fields refer to views inside that root. The
 * dialog variable is a plain field that the setter and getter write and read.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog4.PromptDialogFragment;
import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dialog_prompt, used by PromptDialogFragment: the views it reads, found by id.
 */
public class DialogPromptBinding extends RootOnlyBinding {

    @NonNull
    public final TextView cn;

    @NonNull
    public final TextView cY;

    @Nullable
    public PromptDialogFragment mDialog;

    /**
     * Each id is looked up only under this root view, so the layout passed in must contain both.
     */
    protected DialogPromptBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.cn = root.findViewById(R.id.cn);
        this.cY = root.findViewById(R.id.cY);
    }

    public void setDialog(@Nullable PromptDialogFragment dialog) {
        this.mDialog = dialog;
    }

    @Nullable
    public PromptDialogFragment getDialog() {
        return mDialog;
    }


    /**
     * Passes a null parent with no attach. The root view is then inflated without a parent to
     * resolve its layout params against.
     */
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. When attachToParent is true, it adds the view
        // to the parent itself in the next step, so the view is added only once.
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromptBinding bind(@NonNull View view) {
        // A null component here means no DataBindingComponent is supplied for this binding.
        return new DialogPromptBinding(view, null);
    }
}
