/*
 * Binds a layout whose root ScrollView wraps a ConstraintLayout holding two included child
 * layouts, an image view and a text view, with no variables of its own. The constructor casts the
 * six slots from mapBindings, adopts both includes, tags the root with itself and requests a full
 * rebind. Child changes set bit 1 or 2 in dirtyFlags, and invalidateAll sets 4. executeBindings
 * clears the mask and then runs bottomInclude before headerInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ScrollPanelBinding extends ChatFormBinding {
    /**
     * Six slots: 0 the ScrollView, 1 the ConstraintLayout, 2 and 3 includes, 4 and 5 views found
     * by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the BaseContentBinding2 child, bit 2 the LabeledTextBinding child and bit 4 a full
     * rebind.
     */
    public long dirtyFlags;

    public ScrollPanelBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ScrollPanelBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 3 is the BaseContentBinding2 include and slot 2 the LabeledTextBinding include, in
        // the order the parent constructor expects.
        super(bindingComponent, root, (BaseContentBinding2)objects[3], (ImageView)objects[4], (TextView)objects[5], (LabeledTextBinding)objects[2]);
        // All bits start set until invalidateAll below replaces them with 4.
        this.dirtyFlags = -1L;
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }

        ((ScrollView)objects[0]).setTag(null);
        ((ConstraintLayout)objects[1]).setTag(null);
        ViewDataBinding bottomInclude = this.bottomInclude;
        if (bottomInclude != null) {
            setContainedBinding(bottomInclude);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run so a change raised during them is kept
            // for a later pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.bottomInclude);
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // If neither the own mask nor either child has work, the result is false.
        if (this.bottomInclude.hasPendingBindings()) return true;
        if (this.headerInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment drops bits 1 and 2, leaving only the full-rebind bit.
            this.dirtyFlags = 4L;
        }
        this.bottomInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingNumber) {
        // Index 0 leaves the switch and is handled below. For example, index 1 with bindingNumber
        // 0 reaches markDirtyFlag, sets bit 2 and returns true.
        switch (index) {
            default: {
                return false;
            }
            case 1: {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding)observable;
                return this.markDirtyFlag(bindingNumber);
            }
            case 0: break;
        }
        BaseContentBinding2 baseContentBinding = (BaseContentBinding2)observable;
        // Only bindingNumber 0, the library's id for all properties, sets bit 1 here.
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
        // Every variable id is accepted and ignored, since this binding stores none.
        return true;
    }

    static {
        String[] includeTags = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia766888583"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3;523;4;44")};
        // Both includes sit inside slot 1 rather than the ScrollView: dms in slot 2 and dma in
        // slot 3.
        ScrollPanelBinding.includes.setIncludes(1, includeTags, new int[]{2, 3}, new int[]{R.layout.dms, R.layout.dma});
        viewIdMap = new SparseIntArray();
        ScrollPanelBinding.viewIdMap.put(R.id.jcp, 4);
        ScrollPanelBinding.viewIdMap.put(R.id.kkr, 5);
    }
}
