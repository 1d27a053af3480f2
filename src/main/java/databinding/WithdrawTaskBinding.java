/*
 * Exposes twenty-one views of a withdraw-task screen, each resolved once by id. They include four
 * task rows, each a label with a description, a title and date range, a set of action views, and a
 * watermark view. Either inflate overload builds the tree from R.layout.withdraw_task and passes
 * its root to bind, which constructs the binding. All fields are final and are not updated after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_earn.WaterMarkView;

/**
 * Binding of R.layout.withdraw_task, used by WithdrawTaskActivity: the views it reads, found by id.
 */
public class WithdrawTaskBinding extends RootOnlyBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateRange;

    @NonNull
    public final TextView fiveDayTask;

    @NonNull
    public final TextView task5dDesc;

    @NonNull
    public final TextView task16h;

    @NonNull
    public final TextView task16hDesc;

    @NonNull
    public final TextView fansTask;

    @NonNull
    public final TextView fansDesc;

    @NonNull
    public final TextView connectTask;

    @NonNull
    public final TextView connectDesc;

    @NonNull
    public final TextView withdrawButton;

    /**
     * Declared as a plain View, so the layout may use any view type for this id. Only View methods
     * are reachable without a cast.
     */
    @NonNull
    public final View tipButton;

    @NonNull
    public final View rulesButton;

    @NonNull
    public final View ruleLink;

    @NonNull
    public final View privacyButton;

    @NonNull
    public final View helpButton;

    @NonNull
    public final View giftButton;

    @NonNull
    public final TextView anchorText;

    @NonNull
    public final View memberBadge;

    /**
     * Typed as WaterMarkView, so the element with this id must be that class or a subclass.
     * Otherwise the constructor's assignment throws ClassCastException.
     */
    @NonNull
    public final WaterMarkView waterMark;

    @NonNull
    public final View rewardBlock;

    /**
     * Lookups run once against root's subtree. Each field name must match an id in the layout for
     * the field to point at a view.
     */
    protected WithdrawTaskBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.titleText = root.findViewById(R.id.titleText);
        this.dateRange = root.findViewById(R.id.dateRange);
        this.fiveDayTask = root.findViewById(R.id.fiveDayTask);
        this.task5dDesc = root.findViewById(R.id.task5dDesc);
        this.task16h = root.findViewById(R.id.task16h);
        this.task16hDesc = root.findViewById(R.id.task16hDesc);
        this.fansTask = root.findViewById(R.id.fansTask);
        this.fansDesc = root.findViewById(R.id.fansDesc);
        this.connectTask = root.findViewById(R.id.connectTask);
        this.connectDesc = root.findViewById(R.id.connectDesc);
        this.withdrawButton = root.findViewById(R.id.withdrawButton);
        this.tipButton = root.findViewById(R.id.tipButton);
        this.rulesButton = root.findViewById(R.id.rulesButton);
        this.ruleLink = root.findViewById(R.id.ruleLink);
        this.privacyButton = root.findViewById(R.id.privacyButton);
        this.helpButton = root.findViewById(R.id.helpButton);
        this.giftButton = root.findViewById(R.id.giftButton);
        this.anchorText = root.findViewById(R.id.anchorText);
        this.memberBadge = root.findViewById(R.id.memberBadge);
        this.waterMark = root.findViewById(R.id.waterMark);
        this.rewardBlock = root.findViewById(R.id.rewardBlock);
    }

    @NonNull
    public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. When attachToParent is true, the root is attached
        // below by addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.withdraw_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawTaskBinding bind(@NonNull View view) {
        // Always passes null as the DataBindingComponent, so callers of bind cannot supply one.
        return new WithdrawTaskBinding(view, null);
    }
}
