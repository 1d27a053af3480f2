package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.list.CampaignRewardBinder;

import com.meldedor.videocall.R;
import com.meldedor.videocall.msg.nimsdk.customcmd.CampaignReward;

/**
 * Binds a CampaignReward to one TextView. Bit 1 marks a new reward and bit 4 is the full refresh
 * from ag. E acts when either bit is set, since 5 = 1 | 4.
 */
public final class CampaignRewardBinding extends RewardBaseBinding {
    public long dirtyFlags;
    public final TextView titleView;

    public CampaignRewardBinding(View root, DataBindingComponent component) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private CampaignRewardBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(root, component);
        dirtyFlags = -1;
        titleView = (TextView) bindings[0];
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Index 10 stores the reward. Index 1 accepts a CampaignRewardBinder but keeps nothing. Any
     * other index returns false.
     */
    @Override
    public final boolean setVariable(int index, Object value) {
        boolean ok = true;
        if (10 == index) {
            setReward((CampaignReward) value);
        } else if (1 == index) {
            CampaignRewardBinder campaignRewardBinder = (CampaignRewardBinder) value;
        } else {
            ok = false;
        }
        return ok;
    }

    @Override
    public final boolean onFieldChange(int changeId, Object object, int fieldId) {
        return false;
    }

    /**
     * The binder is ignored; nothing in this binding reads it.
     */
    @Override
    public final void setBinder(CampaignRewardBinder binder) {
    }

    @Override
    public final void setReward(CampaignReward bundle) {
        this.reward = bundle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses 10, the same index that b9 routes to setReward.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The copy and clear happen under one lock, so a setReward that races with E sets bit 1
        // again for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignReward item = this.reward;
        // Example: after setReward, dirty is 1 and 1 & 5 is nonzero, so the label is read. A null
        // reward passes null to the adapter.
        String rewardLabel = (dirty & 5L) == 0 || item == null ? null : item.getRewardLabel();
        if ((dirty & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, rewardLabel);
        }
    }
}
