/*
 * Binds the VIP card screen's layout. inflate or bind produces a root view, and the constructor
 * looks up fourteen views in it by id once, keeping them in final fields for the activity to read.
 * Each lookup's result is cast to its field's type, so a view of another class under one of these
 * ids fails while the binding is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;
import com.youth.banner.Banner;

/**
 * Binding of R.layout.activity_vip_card, used by VipCardActivity: the views it reads, found by id.
 */
public class ActivityVipCardBinding extends RootOnlyBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView ivCardBg;

    /**
     * A Banner from the com.youth.banner library, not a platform view.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvBenefitTitle;

    @NonNull
    public final RecyclerView rvBenefits;

    @NonNull
    public final TextView tvScheduleTitle;

    @NonNull
    public final RecyclerView rvSchedule;

    @NonNull
    public final FrameLayout topBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvBuyState;

    /**
     * Typed as TextView, so the view under this id may be a TextView or any subclass such as
     * Button.
     */
    @NonNull
    public final TextView btnBuy;

    protected ActivityVipCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.ivCardBg = root.findViewById(R.id.ivCardBg);
        this.banner = root.findViewById(R.id.banner);
        this.tvBenefitTitle = root.findViewById(R.id.tvBenefitTitle);
        this.rvBenefits = root.findViewById(R.id.rvBenefits);
        this.tvScheduleTitle = root.findViewById(R.id.tvScheduleTitle);
        this.rvSchedule = root.findViewById(R.id.rvSchedule);
        this.topBar = root.findViewById(R.id.topBar);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivRule = root.findViewById(R.id.ivRule);
        this.tvCoin = root.findViewById(R.id.tvCoin);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvBuyState = root.findViewById(R.id.tvBuyState);
        this.btnBuy = root.findViewById(R.id.btnBuy);
    }

    @NonNull
    public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root's layout_ attributes have no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params. Attaching is
        // done by hand below, so the same root is bound either way.
        View root = inflater.inflate(R.layout.activity_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCardBinding bind(@NonNull View view) {
        // Wraps an already inflated view, with no DataBindingComponent.
        return new ActivityVipCardBinding(view, null);
    }
}
