/*
 * Binds a reward panel row with three parts: the item's reward as text, a status icon chosen from
 * the position, and three included bindings. The header (slot 3), content (slot 4) and info (slot
 * 5) bindings each receive the position, the SelectableListItem and the RewardUser. Values arrive
 * through setVariable or the setters, which store them in fields the base class declares, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock, pushes
 * the changed values down, then runs the three included bindings in order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;
import app.reward.SelectableListItem;
import app.live.model.RewardUser;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.CommonUtils;

public final class ContentPanelBinding extends ContentPanelBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS_MAP;
    // Bits: 1 header, 2 content, 4 info, 8 item, 16 position, 32 adapter, 64 everything
    public long dirtyFlags = -1L;
    public final ImageView statusIcon;

    static {
        String[] strArray = {StringTable.decode("gzvtcevakpenwfgakvgoauwrgtaykpawugta7392634;9"),
                StringTable.decode("gzvtcevakpenwfgakvgoauwrgtaykpawugta7:7629465"),
                StringTable.decode("gzvtcevakpenwfgakvgoauwrgtaykpawugta3:;3792856")};
        // The three included layouts fill slots 3, 4 and 5 of the seven-slot array.
        INCLUDES.setIncludes(0, strArray, new int[]{3, 4, 5}, new int[]{R.layout.mr1, R.layout.mr8, R.layout.mr6});
        VIEW_IDS_MAP = new SparseIntArray();
        // The view with this id fills slot 6, which is passed to the base class as a plain View.
        VIEW_IDS_MAP.put(R.id.kcd, 6);
    }

    public ContentPanelBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS_MAP));
    }

    private ContentPanelBinding(View view, DataBindingComponent component, Object[] objectArray) {
        // Slot 2 is the reward TextView and slot 1 the status icon.
        super(component, view, (PanelHeaderBinding) objectArray[3], (TextView) objectArray[2], (PanelContentBinding) objectArray[4], (TextBinding) objectArray[5], (View) objectArray[6]);
        ((ConstraintLayout) view).setTag(null);
        statusIcon = (ImageView) objectArray[1];
        statusIcon.setTag(null);
        ViewDataBinding header = (PanelHeaderBinding) this.headerView;
        if (header != null) {
            setContainedBinding(header);
        }

        rewardView.setTag(null);
        ViewDataBinding content = (PanelContentBinding) this.contentView;
        if (content != null) {
            setContainedBinding(content);
        }

        ViewDataBinding info = (TextBinding) this.infoBinding;
        if (info != null) {
            setContainedBinding(info);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock keeps any bit a setter sets during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RewardUser rewardUser = (RewardUser) this.item;
        Integer n = (Integer) this.position;
        SelectableListItem selectableListItem = (SelectableListItem) this.adapter;
        long l = 0x48L & dirtyFlags;
        // 0x48 covers item or everything. The reward is turned into text, and a null item gives
        // the text of 0.
        String rewardText = l != 0L ? String.valueOf(rewardUser != null ? rewardUser.getReward() : 0) : null;
        long l1 = dirtyFlags & 0x60L;
        // 0x50 covers position or everything; the next check, held in l1, covers adapter or
        // everything (0x60).
        if ((0x50L & dirtyFlags) != 0L) {
            CommonUtils.setStatusIcon(statusIcon, n);
            ((PanelHeaderBinding) headerView).setPosition(n);
            ((PanelContentBinding) contentView).setPosition(n);
            ((TextBinding) infoBinding).setPosition(n);
        }

        if (l1 != 0L) {
            ((PanelHeaderBinding) headerView).setAdapter(selectableListItem);
            ((PanelContentBinding) contentView).setAdapter(selectableListItem);
            ((TextBinding) infoBinding).setCount(selectableListItem);
        }

        if (l != 0L) {
            ((PanelHeaderBinding) headerView).setItem(rewardUser);
            TextViewBindingAdapter.setText(rewardView, rewardText);
            ((PanelContentBinding) contentView).setItem(rewardUser);
            ((TextBinding) infoBinding).setModel(rewardUser);
        }

        // The included bindings run after all their variables are set, so each binds once with
        // current values.
        executeBindingsOn(((PanelHeaderBinding) headerView));
        executeBindingsOn(((PanelContentBinding) contentView));
        executeBindingsOn(((TextBinding) infoBinding));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0, 1 and 2 are the header, content and info bindings. Field 0 of each sets bit
        // 1, 2 or 4 respectively, and anything else reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                TextBinding textBinding = (TextBinding) object;
                return this.onInfoBindingChanged(fieldId);
            }

            PanelContentBinding panelContentBinding = (PanelContentBinding) object;
            return this.onContentViewChanged(fieldId);
        }

        PanelHeaderBinding panelHeaderBinding = (PanelHeaderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((PanelHeaderBinding) headerView).hasPendingBindings()) {
            return true;
        }

        if (((PanelContentBinding) contentView).hasPendingBindings()) {
            return true;
        }

        if (((TextBinding) infoBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 64 alone replaces any partial bits, and all three included bindings
            // are invalidated too.
            this.dirtyFlags = 64L;
        }

        ((PanelHeaderBinding) headerView).invalidateAll();
        ((PanelContentBinding) contentView).invalidateAll();
        ((TextBinding) infoBinding).invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 of the info binding sets bit 4.
     */
    public final boolean onInfoBindingChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Id 10 stores the item with bit 8, id 21 goes to setPosition and id 1 to setItem; other
        // ids return false.
        if (10 == variableId) {
            this.item = (RewardUser) object;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else if (21 == variableId) {
            this.setPosition((Integer) object);
        } else if (1 == variableId) {
            this.setItem((SelectableListItem) object);
        } else {
            bl = false;
        }

        return bl;
    }

    /**
     * Field 0 of the content binding sets bit 2.
     */
    public final boolean onContentViewChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((PanelHeaderBinding) headerView).setLifecycleOwner(owner);
        ((PanelContentBinding) contentView).setLifecycleOwner(owner);
        ((TextBinding) infoBinding).setLifecycleOwner(owner);
    }

    /**
     * Bit 16 feeds the status icon and the position of all three included bindings; property 21 is
     * notified.
     */
    public final void setPosition(Integer n) {
        this.position = n;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * Stores the value in adapter, not item, sets bit 32 and notifies property 1.
     */
    public final void setItem(SelectableListItem selectableListItem) {
        this.adapter = selectableListItem;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }
}
