/*
 * Binds a call panel layout whose outer ConstraintLayout holds an inner one, two included child
 * layouts and two plain text views, and has no variables of its own. The constructor gets its view
 * slots from mapBindings, using the static include table and id map. It then adopts both included
 * bindings as children and queues a full rebind. Pending work is kept in the dirtyFlags bit mask:
 * onFieldChange sets one bit per child, invalidateAll sets bit 4, and executeBindings clears the
 * mask before running each child's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class CallPanelBinding2 extends ContactItemBinding2 {
    /**
     * Six slots: 0 and 1 are the outer and inner ConstraintLayouts, 2 and 3 are the included
     * layouts registered in the static block, and 4 and 5 are the views listed in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks the NoteBaseBinding child, bit 2 the NameInclude child and bit 4 a full rebind;
     * every access in this class holds the lock on this.
     */
    public long dirtyFlags;

    public CallPanelBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private CallPanelBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (ConstraintLayout)objects[1], (NameInclude)objects[3], (NoteBaseBinding)objects[2], (TextView)objects[5]);
        TextView extraView = (TextView)objects[4];
        // Starts with every bit set; the invalidateAll call at the end of the constructor then
        // replaces the mask with 4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding nameInclude = this.nameText;
        if (nameInclude != null) {
            setContainedBinding(nameInclude);
        }

        ((ConstraintLayout)objects[0]).setTag(null);
        ViewDataBinding infoInclude = this.actionButton;
        if (infoInclude != null) {
            setContainedBinding(infoInclude);
        }

        // With this tag in place, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported while they work sets a new bit
            // that is still there after this pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.actionButton);
        executeBindingsOn(this.nameText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first, under the lock; after that each child is asked in turn, and
        // the first one with pending work ends the search.
        if (this.actionButton.hasPendingBindings()) return true;
        if (this.nameText.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4 instead of ORing it in, so bits 1 and 2 are dropped; executeBindings only
            // clears the mask and never reads single bits.
            this.dirtyFlags = 4L;
        }
        this.actionButton.invalidateAll();
        this.nameText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
        this.nameText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingNumber) {
        // The cast in each case shows which child the index refers to. Only bindingNumber 0, the
        // library's id for all properties, marks anything. For example, index 1 with bindingNumber
        // 0 sets bit 2 and returns true, while any other bindingNumber returns false.
        switch (index) {
            default: {
                return false;
            }
            case 1: {
                NameInclude changedName = (NameInclude)observable;
                return this.markDirtyFlag(bindingNumber);
            }
            case 0: break;
        }
        NoteBaseBinding noteBaseBinding = (NoteBaseBinding)observable;
        if (bindingNumber != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean markDirtyFlag(int bindingNumber) {
        if (bindingNumber == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No variables are kept, so every id is reported as handled and the value is dropped.
        return true;
    }

    static {
        String[] includeTags = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja389632:833")};
        // Slot 3 is an include of layout dvc inside slot 0, and the next call makes slot 2 an
        // include of dvb inside slot 1.
        CallPanelBinding2.includes.setIncludes(0, includeTags, new int[]{3}, new int[]{R.layout.dvc});
        String[] includeTags2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagzejcpigavqqaoweja32;623:72;")};
        CallPanelBinding2.includes.setIncludes(1, includeTags2, new int[]{2}, new int[]{R.layout.dvb});
        viewIdMap = new SparseIntArray();
        CallPanelBinding2.viewIdMap.put(R.id.kfn, 4);
        CallPanelBinding2.viewIdMap.put(R.id.klw, 5);
    }
}
