/*
 * Binds a card layout whose root ConstraintLayout contains three included layouts (action, header
 * and footer) plus an avatar ImageView, a name TextView and one more view found by ID. The three
 * includes are registered as child bindings and receive every invalidation, lifecycle owner and
 * execute call. Header, footer and action changes set bits 1, 2 and 4, a full refresh sets bit 8,
 * and executeBindings clears the word unread.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class UserCardBinding extends AbstractFooterBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The three includes all sit inside bindings[0], the root, at indices 1, 2 and 3, matched
        // by position to the three layout resources.
        INCLUDES.setIncludes(0, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoatgugnngta375793572"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoatgugnngta783976294"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoatgugnngta344;888848")}, new int[]{1, 2, 3}, new int[]{R.layout.mpo, R.layout.mpp, R.layout.mpn});
        VIEW_IDS = new SparseIntArray();
        // The ID-matched views take slots 4 to 6, which is why the bindings array has 7 entries.
        VIEW_IDS.put(R.id.ivAvatar, 4);
        VIEW_IDS.put(R.id.jj9, 5);
        VIEW_IDS.put(R.id.tvName, 6);
    }

    public UserCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private UserCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the action include, slot 2 the header and slot 3 the footer. Slot 4 is the
        // avatar image, slot 6 the name text and slot 5 a plain View.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (RoomHeaderBinding) bindings[2], (TextView) bindings[6], (RoomFooterBinding) bindings[3], (RoomActionBinding) bindings[1], (View) bindings[5]);
        ImageView extraIcon = (ImageView) bindings[5];
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }

        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }

        ViewDataBinding action = this.actionBinding;
        if (action != null) {
            setContainedBinding(action);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is the first bit above the three field bits 1, 2 and 4.
            this.mDirtyFlags = 8L;
        }

        this.actionBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The children are asked in the same order as invalidateAll, action first, and the first
        // one with pending work returns true.
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header include, and only field id 0 sets bit 1.
                RoomHeaderBinding headerItem = (RoomHeaderBinding) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                RoomFooterBinding footerItem = (RoomFooterBinding) object;
                // Local field 1 is the footer include; onChangeState maps it to bit 2.
                return this.onChangeState(fieldId);
            case 2:
                RoomActionBinding actionItem = (RoomActionBinding) object;
                // Local field 2 is the action include; onChangeData maps it to bit 4.
                return this.onChangeData(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts; other ids return false and leave the flags alone.
     */
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as handled without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared without being read, because the actual rebinding happens in the three
            // children, run in the same order as in invalidateAll.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }
}
