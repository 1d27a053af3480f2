/*
 * Holds fifteen views of a payment dialog, resolved by id once when the binding is constructed.
 * They cover the content containers, a VIP header, the coin, bonus and price texts, two lists (pay
 * methods and traders), a pay button and an empty-state text. Control runs from either inflate
 * overload, which builds the tree from R.layout.dbr, through bind to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dbr, used by PaymentFragment: the views it reads, found by id.
 */
public class PayDialogBinding extends RootOnlyBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View contentPanel;

    @NonNull
    public final View vipLayout;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final TextView vipTitle;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView priceText;

    /**
     * This field is typed as RecyclerView, so the view with this id must be a RecyclerView.
     * Otherwise the assignment in the constructor throws ClassCastException.
     */
    @NonNull
    public final RecyclerView payMethodList;

    @NonNull
    public final View traderPanel;

    @NonNull
    public final RecyclerView traderList;

    @NonNull
    public final View resellerEntry;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View contentLayout;

    /**
     * Fields are filled from root's subtree. A field added above needs its own line here, because
     * every final field must be assigned exactly once.
     */
    protected PayDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.frame = root.findViewById(R.id.frame);
        this.contentPanel = root.findViewById(R.id.contentPanel);
        this.vipLayout = root.findViewById(R.id.vipLayout);
        this.vipIcon = root.findViewById(R.id.vipIcon);
        this.vipTitle = root.findViewById(R.id.vipTitle);
        this.coinsText = root.findViewById(R.id.coinsText);
        this.bonusText = root.findViewById(R.id.bonusText);
        this.priceText = root.findViewById(R.id.priceText);
        this.payMethodList = root.findViewById(R.id.payMethodList);
        this.traderPanel = root.findViewById(R.id.traderPanel);
        this.traderList = root.findViewById(R.id.traderList);
        this.resellerEntry = root.findViewById(R.id.resellerEntry);
        this.payButton = root.findViewById(R.id.payButton);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.contentLayout = root.findViewById(R.id.contentLayout);
    }

    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a tree that gets neither layout params from a container nor attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate, so parent only provides layout params. When
        // asked, addView below attaches the root, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dbr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogBinding bind(@NonNull View view) {
        return new PayDialogBinding(view, null);
    }
}
