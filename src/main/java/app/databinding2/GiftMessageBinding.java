/*
 * Wraps the gift message layout, either by inflating it or by binding an existing root. It exposes
 * the message text and confirm button, found by id at construction. mCallInfo is a public field
 * whose getter and setter only store and return the dialog; nothing is observed or rebound.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.gift.dialog.GiftMessageDialog;
import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.gift_message, used by GiftMessageDialog: the views it reads, found by id.
 */
public class GiftMessageBinding extends RootOnlyBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    @Nullable
    public GiftMessageDialog mCallInfo;

    protected GiftMessageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.messageText = root.findViewById(R.id.messageText);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    public void setCallInfo(@Nullable GiftMessageDialog callInfo) {
        this.mCallInfo = callInfo;
    }

    @Nullable
    public GiftMessageDialog getCallInfo() {
        return mCallInfo;
    }


    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // attaching. The root is added only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.gift_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftMessageBinding bind(@NonNull View view) {
        // Always uses a null binding component.
        return new GiftMessageBinding(view, null);
    }
}
