/*
 * View binding for the withdraw result screen, with no bound variables. The constructor looks up
 * seven views by id on the root. The public static inflate and bind methods all end in that
 * constructor with no binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.activity_withdraw_result, used by WithdrawResultActivity: the views it reads,
 * found by id (the back button jde and title kjq are looked up on the root).
 */
public class WithdrawResultBinding extends RootOnlyBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView countLabel;

    /** The withdraw form's account name, account and contact number. */
    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText contactInput;

    /** Holds the income pager fragment. */
    @NonNull
    public final FrameLayout container;

    /**
     * Each lookup is independent, so the order of these assignments carries no meaning.
     */
    protected WithdrawResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.badge = root.findViewById(R.id.badge);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.countLabel = root.findViewById(R.id.countLabel);
        this.container = root.findViewById(R.id.container);
        this.nameInput = root.findViewById(R.id.nameInput);
        this.accountInput = root.findViewById(R.id.accountInput);
        this.contactInput = root.findViewById(R.id.contactInput);
    }

    @NonNull
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's own root
        // rather than parent. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_withdraw_result, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawResultBinding bind(@NonNull View view) {
        return new WithdrawResultBinding(view, null);
    }
}
