/*
 * Concrete binding for a call screen whose root holds an inner ConstraintLayout containing two
 * includes, an incoming card and a call control panel, plus two text views found by id. With no
 * expressions of its own, executeBindings clears its flags and runs both includes. Changes from
 * either include set a dirty bit, and pending checks and the lifecycle owner are forwarded to
 * both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class VideoCallBinding3 extends HeaderBinding7 {
    /**
     * Six slots: 0 is the root, 1 the inner ConstraintLayout, 2 and 3 the includes, and 4 and 5
     * the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for the incoming card (local id 0), 0x2 for the control panel (local id 1), and
     * 0x4 for a full invalidate, which the constructor's invalidateAll writes over the initial -1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(subtitleBinding);
        executeBindingsOn(captionBinding);
    }

    static {
        // Include tags are decoded before they are registered with their layouts.
        String[] layouts = {StringTable.decode("gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra:656;2239"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiagctpartqitguuajgnra38853:46;;")};
        // Index 1 says both includes live inside the inner ConstraintLayout, not the root; they
        // fill slot 2 with R.layout.dtz and slot 3 with R.layout.dtq.
        sIncludes.setIncludes(1, layouts, new int[] {2, 3}, new int[] {R.layout.dtz, R.layout.dtq});
        sViewsWithIds = new SparseIntArray();
        // The constructor below reads slot 4 as titleView and slot 5 as closeBtn.
        sViewsWithIds.put(R.id.ivf, 4);
        sViewsWithIds.put(R.id.kl6, 5);
    }

    public VideoCallBinding3(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoCallBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings, final ConstraintLayout rootLayout, final TextView titleView, final TextView closeBtn, final CallControlPanelBinding controlPanel, final IncomingCardBinding incomingCard) {
        super(bindingComponent, root, rootLayout, closeBtn, controlPanel, incomingCard);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding firstBinding = this.captionBinding;
        // captionBinding and subtitleBinding are the base's fields for the two includes it
        // received. Each is attached so its rebind requests go through this binding.
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = this.subtitleBinding;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        // Tag the root so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass sees 0x4 and both attached includes are invalidated.
        this.invalidateAll();
    }

    private VideoCallBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 is passed as the control panel and slot 2 as the incoming card; a view of another
        // type in any slot fails this cast.
        this(bindingComponent, root, bindings, (ConstraintLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (CallControlPanelBinding)bindings[3], (IncomingCardBinding)bindings[2]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        subtitleBinding.invalidateAll();
        captionBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (captionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the incoming card (0x1), 1 is the control panel through
        // onChangeCallState (0x2), and anything else returns false. Only fieldId 0 marks a bit;
        // for example, (0, 0) sets 0x1 and returns true.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CallControlPanelBinding controlPanel = (CallControlPanelBinding) object;
            return onChangeCallState(fieldId);
        }
        IncomingCardBinding incomingCard = (IncomingCardBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeCallState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The base takes the owner first, then both includes receive it.
        super.setLifecycleOwner(lifecycleOwner);
        subtitleBinding.setLifecycleOwner(lifecycleOwner);
        captionBinding.setLifecycleOwner(lifecycleOwner);
    }
}
