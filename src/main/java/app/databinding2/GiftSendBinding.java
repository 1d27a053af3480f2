/*
 * Builds the binding for the single-gift send dialog layout, either by inflating it or by wrapping
 * a given root. It keeps five of the layout's views, found by id when the binding is constructed.
 * The viewModel field is only a public reference: this class has no setter for it and never reads
 * it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import app.gift.dialog2.GiftSendDialog;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dialog_gift_send, used by the single-gift GiftSendDialog: the views it reads,
 * found by id, and the dialog it sets as its variable.
 */
public class GiftSendBinding extends RootOnlyBinding {

    /** The panel hidden while an animated gift plays. */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ImageView badgeView;

    /** Holds the gift animation view. */
    @NonNull
    public final FrameLayout frameView;

    /**
     * Starts null, and only direct assignment changes it, since there is no setter.
     */
    @Nullable
    public GiftSendDialog viewModel;

    protected GiftSendBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.iconView = root.findViewById(R.id.iconView);
        this.labelView = root.findViewById(R.id.labelView);
        this.badgeView = root.findViewById(R.id.badgeView);
        this.frameView = root.findViewById(R.id.frameView);
    }

    @NonNull
    public static GiftSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater derive layout params from it without
        // attaching. The root is added only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftSendBinding bind(@NonNull View view) {
        // Each call creates a new binding and repeats the five lookups.
        return new GiftSendBinding(view, null);
    }
}
