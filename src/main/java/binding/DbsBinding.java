/*
 * Wraps an inflated payment-screen layout and hands out its views as public final fields, each set
 * once when the object is built. The constructor takes the root and fills every field except
 * rootLayout by looking up an id under that root. Both inflate overloads end in bind, and bind is
 * the only path to the constructor from outside the class or a subclass. The caller decides
 * whether the new root joins a parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.activity_payment, used by PaymentActivity: the close button, the recommend
 * and reseller tabs with their indicators, the price, the pay method and trader lists, the
 * reseller banner, the continue button and the help link, and the pay/trader containers, the
 * discount text and the empty-list tip that ListStateUpdater sets, found by id.
 */
public class DbsBinding extends RootOnlyBinding {

    /**
     * Holds the root view passed to the constructor itself rather than one found by id, so it
     * always equals the bound view.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tabRecommend;

    @NonNull
    public final View recommendIndicator;

    @NonNull
    public final TextView tabReseller;

    @NonNull
    public final View resellerIndicator;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final RecyclerView rvPayMethods;

    @NonNull
    public final View resellerLayout;

    @NonNull
    public final RecyclerView rvTraders;

    @NonNull
    public final LinearLayout resellerBanner;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final View payContainer;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final View traderContainer;

    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final TextView tvEmptyTip;

    @NonNull
    public final TextView tvHelp;

    protected DbsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.rootLayout = root;
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tabRecommend = root.findViewById(R.id.tabRecommend);
        this.recommendIndicator = root.findViewById(R.id.recommendIndicator);
        this.tabReseller = root.findViewById(R.id.tabReseller);
        this.resellerIndicator = root.findViewById(R.id.resellerIndicator);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.rvPayMethods = root.findViewById(R.id.rvPayMethods);
        this.resellerLayout = root.findViewById(R.id.resellerLayout);
        this.rvTraders = root.findViewById(R.id.rvTraders);
        this.resellerBanner = root.findViewById(R.id.resellerBanner);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.tvHelp = root.findViewById(R.id.tvHelp);
        this.payContainer = root.findViewById(R.id.payContainer);
        this.tvDiscount = root.findViewById(R.id.tvDiscount);
        this.traderContainer = root.findViewById(R.id.traderContainer);
        this.layoutEmpty = root.findViewById(R.id.layoutEmpty);
        this.tvEmptyTip = root.findViewById(R.id.tvEmptyTip);
    }

    @NonNull
    public static DbsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied by the
        // inflater, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the layout's own root rather than the parent,
        // which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbsBinding bind(@NonNull View view) {
        // No data-binding component is passed, so the binding is built from the view alone.
        return new DbsBinding(view, null);
    }
}
