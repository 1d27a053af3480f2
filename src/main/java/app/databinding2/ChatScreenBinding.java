/*
 * Binds a ConstraintLayout with two included child layouts and three plain views that are only
 * referenced. It has no variables of its own: executeBindings clears its flags and runs both
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner forward to each child, so the
 * screen refreshes as one unit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class ChatScreenBinding extends AvatarRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root layout (index 0) gets two include tags from StringTable, which fill slots 1 and
        // 2 with the two given layouts.
        String[] decoded = {StringTable.decodeText("gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna372;;6:3;5"), StringTable.decodeText("gzvtcevakpenwfgakvgoacejkgxgatgeqtfafgvckna795532653")};
        sIncludes.setIncludes(0, decoded, new int[]{1, 2}, new int[]{R.layout.mhy, R.layout.ma0});

        // Views with ids but no expressions get fixed slots 3, 4 and 5, so mapBindings can hand
        // them to the constructor.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.jkl, 3);

        sViewsWithIds.put(R.id.kza, 4);

        sViewsWithIds.put(R.id.jle, 5);

    }

    /**
     * Bits: 0x1 and 0x2 are changes reported by the two includes through onFieldChange, and 0x4 is
     * a full invalidate.
     */
    public long dirtyFlags = -1L;

    public ChatScreenBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Six slots in all: the root, two includes and three id-only views.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ChatScreenBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root
                , (ConstraintLayout) _root
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (IconRowBinding) bindings[1]
                , (ActionBinding2) bindings[2]
                , (TextView) bindings[4]
        );

        rootLayout.setTag(null);

        ViewDataBinding _boundTarget;

        // Both included bindings are registered as contained, so the framework rebinds them with
        // this parent.
        _boundTarget = actionBinding;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }

        _boundTarget = infoBinding;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        infoBinding.invalidateAll();
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the screen.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted with true, although no variable is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The child-change bits are cleared without other work, because nothing in this layout
            // reads them; they only keep the binding pending until this pass.
            this.dirtyFlags = 0;
        }
        // Applies the children's pending updates, including the ones that raised onFieldChange.
        executeBindingsOn(infoBinding);
        executeBindingsOn(actionBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the icon row include and 1 the action include; each returns true only
        // for fieldId 0.
        switch (localFieldId) {
            case 0: {
                IconRowBinding changedIconRow = (IconRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ActionBinding2 changedAction = (ActionBinding2) object;
                return updateActionFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 from the action include sets 0x2 and returns true, and other ids return false.
     */
    public final boolean updateActionFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
