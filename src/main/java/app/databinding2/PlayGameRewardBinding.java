/*
 * Data-binding class for a layout whose root is a ConstraintLayout, combining two included child
 * bindings (a recycler binding and a header binding) with a progress bar, recycler view and text
 * view looked up by id. The constructor maps the view tree once, adopts both children and marks
 * everything dirty. setVariable, onFieldChange and onChangeRvState record changes as bits in
 * dirtyFlags, and executeBindings consumes those bits. Invalidation and lifecycle owners are
 * passed on to both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo;

public final class PlayGameRewardBinding extends ProgressListBinding {
    /**
     * Six binding slots: index 0 is the root, and indexes 1 to 5 match the positions registered in
     * the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // included layouts sit at child indexes 1 and 2, plain views with ids at 3 to 5
        String[] layoutTags = {StringTable.decode("gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva;5:344;45"),
                StringTable.decode("gzvtcevakpenwfgahtciogpvarnc{aicogatgyctfaeqpvgpva9746;5639")};
        // Index 0 names the root layout, whose children at positions 1 and 2 are the included
        // layouts.
        includedLayouts.setIncludes(0, layoutTags, new int[]{1, 2}, new int[]{R.layout.m3p, R.layout.m3o});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.kk2, 3);
        viewsWithIds.put(R.id.jzq, 4);
        viewsWithIds.put(R.id.k8a, 5);
    }

    public PlayGameRewardBinding(final View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private PlayGameRewardBinding(final View root, DataBindingComponent component, Object[] bindings) {
        // Slot indexes follow the static block: 4 and 5 are id-mapped views, while 1 and 2 are the
        // included bindings.
        super(component, root, (ProgressBar) bindings[4], (RecyclerBindingBase) bindings[1],
                (RecyclerView) bindings[5], (HeaderLayoutBinding) bindings[2]);
        TextView titleText = (TextView) bindings[3];
        ((ConstraintLayout) root).setTag(null);
        ViewDataBinding content = this.contentContainer;
        if (content != null) {
            // Registering the child lets it report its own field changes to this parent through
            // onFieldChange.
            setContainedBinding(content);
        }
        ViewDataBinding header = this.headerLayout;
        if (header != null) {
            setContainedBinding(header);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 so that the first executeBindings binds both children in full.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Swapping the flags under the lock means changes that arrive during binding set fresh
        // bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // reward info changed or everything was invalidated
        if ((flags & 0xcL) != 0L) {
            contentContainer.bindRecycler();
            headerLayout.bindHeader();
        }
        executeBindingsOn(contentContainer);
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the content binding and 1 is the header binding; any other id reports
        // no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            HeaderLayoutBinding header = (HeaderLayoutBinding) object;
            return onChangeRvState(fieldId);
        }
        RecyclerBindingBase content = (RecyclerBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in either child counts as pending here.
        if (contentContainer.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is used because bit 8 already forces a full rebind, so no other bit
            // matters.
            dirtyFlags = 8L;
        }
        contentContainer.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean consumed = false;
        // Any other variable id returns false. A value of the wrong type throws on the cast.
        if (20 == variableId) {
            PlayGameAllRewardInfo info = (PlayGameAllRewardInfo) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
            consumed = true;
        }
        return consumed;
    }

    public final boolean onChangeRvState(int fieldId) {
        // Only field 0 of the header marks bit 2; other fields report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so their LiveData bindings follow the same lifecycle.
        contentContainer.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
