/*
 * Binds a list row showing a badge: a count text, a status icon and two included bindings, fed by
 * three variables: the item (id 10), the position (id 21) and the adapter (id 1). Each setter
 * stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the lock. It then pushes only the values whose bits are set into its
 * own views and into both included bindings, and finally runs them. invalidateAll and
 * setLifecycleOwner are passed down to both included bindings as well.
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

import app.chars.CharCodes;
import app.crypto.StringTable;
import app.reward.SortableListItem;
import app.live.model.RewardUser;
import app.ui.binding.BagItemBaseBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding3.DisplayBindings;
import utils.CommonUtils;

public final class BadgeItemBinding extends BagItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS_MAP;
    // Bits: 1 header, 2 content, 4 item, 8 position, 16 adapter, 32 everything
    public long dirtyFlags = -1L;
    public Integer position;
    public SortableListItem adapter;
    public final TextView countText;
    public final ImageView statusIcon;

    static {
        String[] strArray = {StringTable.decode("gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta8283;3324"),
                StringTable.decode("gzvtcevakpenwfgakvgoauwrgtaykpacxcvcta;5;97::99")};
        // The two included layouts fill slots 3 and 4 of the six-slot array that mapBindings
        // returns; the constructor passes slot 4 on as the ImageBinding3 and slot 3 as the
        // BadgeContentBinding.
        INCLUDES.setIncludes(0, strArray, new int[]{3, 4}, new int[]{R.layout.mr4, R.layout.mr5});
        VIEW_IDS_MAP = new SparseIntArray();
        // The view with this id fills slot 5, which is handed to the base class as an ImageView.
        VIEW_IDS_MAP.put(R.id.kc9, 5);
    }

    public BadgeItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS_MAP));
    }

    /**
     * Tags are cleared on the bound views and the included bindings are registered as contained
     * ones so they run inside this binding. Tagging the root with this object lets the binding be
     * found from the view later, and invalidateAll schedules the first full bind.
     */
    private BadgeItemBinding(View view, DataBindingComponent component, Object[] objectArray) {
        super(component, view, (ImageBinding3) objectArray[4], (BadgeContentBinding) objectArray[3], (ImageView) objectArray[5]);
        ((ConstraintLayout) view).setTag(null);
        this.countText = (TextView) objectArray[1];
        this.countText.setTag(null);
        this.statusIcon = (ImageView) objectArray[2];
        this.statusIcon.setTag(null);
        ViewDataBinding header = (ImageBinding3) this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }

        ViewDataBinding content = (BadgeContentBinding) this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RewardUser rewardUser = (RewardUser) this.item;
        Integer position = this.position;
        SortableListItem rewardItemEntry = this.adapter;
        // Mask 0x24 covers item or everything; 0x38 covers position, adapter or everything.
        long itemFlags = 0x24L & flags;
        long countFlags = 0x38L & flags;
        int countVisible = 0;
        String countString = null;
        if (countFlags != 0L) {
            // safeUnbox turns a null position into 0, so the count shows only when an adapter is
            // set and the position is exactly 10. For example, position 10 with an adapter gives
            // 1, and a null position gives 0.
            int unboxed = ViewDataBinding.safeUnbox(position);
            int visible = rewardItemEntry != null && unboxed == 10 ? 1 : 0;
            if ((flags & 0x30L) != 0L && rewardItemEntry != null) {
                int sortOrder = rewardItemEntry.sortOrder;
                // Counts up to 99 are shown as their digits, so 42 becomes "42"; above 99 a fixed
                // three-character text is built instead.
                if (sortOrder > 99) {
                    char[] chars = new char[3];
                    // Decode the string character by character
                    for (int i = 0; i < 3; ++i) {
                        // Characters from 33 to 127 are passed to CharCodes.rotate with -33, -2
                        // and 94. A negative result is wrapped by adding 94, and then 33 is added
                        // back. Other characters are copied unchanged.
                        int n7 = ";;-".charAt(i);
                        if (n7 <= 127 && n7 >= 33) {
                            int shifted = CharCodes.rotate(n7, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            n7 = shifted + 33;
                        }

                        chars[i] = (char) n7;
                    }

                    countString = new String(chars);
                } else {
                    countString = String.valueOf(sortOrder);
                }
            }
            // When only bit 8 is set, countString stays null here, but it is never applied,
            // because the text is set only under 0x30.
            countVisible = visible;
        }

        // 0x30 is adapter (16) or everything (32). A null adapter leaves countString null, and that
        // null is passed to the count text.
        if ((0x30L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
            ((ImageBinding3) this.headerBinding).setCount(rewardItemEntry);
            ((BadgeContentBinding) this.contentBinding).setAdapter(rewardItemEntry);
        }

        if (countFlags != 0L) {
            // Visibility depends on both position and adapter, so it is refreshed under the wider
            // 0x38 mask.
            DisplayBindings.setVisibleFlag(this.countText, countVisible != 0);
        }

        // 0x28 covers position or everything; the position drives the status icon and goes into
        // both included bindings.
        if ((flags & 0x28L) != 0L) {
            CommonUtils.setStatusIcon(this.statusIcon, position);
            ((ImageBinding3) this.headerBinding).setPosition(position);
            ((BadgeContentBinding) this.contentBinding).setPosition(position);
        }

        if (itemFlags != 0L) {
            ((ImageBinding3) this.headerBinding).setModel(rewardUser);
            ((BadgeContentBinding) this.contentBinding).setItem(rewardUser);
        }

        // The included bindings run after their variables are set, so they bind the new values in
        // this same pass.
        executeBindingsOn(((BadgeContentBinding) this.contentBinding));
        executeBindingsOn(((ImageBinding3) this.headerBinding));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header binding, and its field 0 sets bit 1. Local field 1 is the
        // content binding, handled by onContentChanged. Any other id or field reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            BadgeContentBinding badgeContentBinding = (BadgeContentBinding) object;
            return this.onContentChanged(fieldId);
        }

        ImageBinding3 imageBinding = (ImageBinding3) object;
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
        // Work is pending if this binding has any dirty bit, or if either included binding still
        // has pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((BadgeContentBinding) this.contentBinding).hasPendingBindings()) {
            return true;
        }

        if (((ImageBinding3) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: bit 32 alone marks every value as stale,
            // and the included bindings are invalidated too so they rebind in full.
            this.dirtyFlags = 32L;
        }

        ((BadgeContentBinding) this.contentBinding).invalidateAll();
        ((ImageBinding3) this.headerBinding).invalidateAll();
        requestRebind();
    }

    /**
     * Stores the adapter, sets bit 16 and notifies property 1 before the rebind is requested.
     */
    public final void setCounterData(SortableListItem rewardItemEntry) {
        this.adapter = rewardItemEntry;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Id 10 is the item, stored directly with bit 4. Ids 21 and 1 go through setCount and
        // setCounterData. Any other id returns false, so the caller knows it is not bound here.
        if (10 == variableId) {
            this.item = (RewardUser) object;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else if (21 == variableId) {
            this.setCount((Integer) object);
        } else if (1 == variableId) {
            this.setCounterData((SortableListItem) object);
        } else {
            bl = false;
        }

        return bl;
    }

    /**
     * Field 0 of the content binding sets bit 2; any other field is ignored.
     */
    public final boolean onContentChanged(int n) {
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
        // The owner is passed down so both included bindings observe with the same lifecycle.
        super.setLifecycleOwner(owner);
        ((BadgeContentBinding) this.contentBinding).setLifecycleOwner(owner);
        ((ImageBinding3) this.headerBinding).setLifecycleOwner(owner);
    }

    /**
     * Stores the value in position and sets bit 8, which feeds the count visibility, the status
     * icon and both included bindings.
     */
    public final void setCount(Integer n) {
        this.position = n;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(21);
        requestRebind();
    }
}
