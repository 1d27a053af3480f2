/*
 * Binds a CardView root that holds two included sub-layouts, each with its own binding, and keeps
 * both in step with this parent. The constructor maps the views, adopts the included bindings as
 * children and requests a first rebind. onFieldChange turns child change signals into bits of
 * mDirtyFlags, and executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all
 * pass through to both children.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class CardItemBindingImpl extends CardItemBinding {
    /**
     * Describes where included layouts sit: three binding slots, with two includes under the view
     * in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public long mDirtyFlags;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        final String[] array = new String[2];
        array[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga3::9359989");
        array[1] = StringTable.decode("gzvtcevakpenwfgafkcnqiankxgaiwkfga33795938:4");
        // Included layouts inside slot 0 go to slots 1 and 2, inflated from R.layout.dq4 and
        // R.layout.dxr, matched by the decoded tag strings in that order.
        CardItemBindingImpl.sIncludes.setIncludes(0, array, new int[] { 1, 2 }, new int[] { R.layout.dq4, R.layout.dxr });
    }
    
    public CardItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, CardItemBindingImpl.sIncludes, null));
    }
    
    // The layout's views are mapped once, before the base constructor runs.
    private CardItemBindingImpl(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 0 is the CardView root; slot 2 arrives as the PlainBaseBinding and slot 1 as the
        // ActionBarBinding3.
        super(bindingComponent, view, (CardView)bindings[0], (PlainBaseBinding)bindings[2], (ActionBarBinding3)bindings[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        final ViewDataBinding itemContent = this.itemContent;
        if (itemContent != null) {
            setContainedBinding(itemContent);
        }
        final ViewDataBinding itemFooter = this.itemFooter;
        if (itemFooter != null) {
            setContainedBinding(itemFooter);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, then each child brings its own bindings up to date.
        executeBindingsOn(this.itemFooter);
        executeBindingsOn(this.itemContent);
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each observed child gets its own bit: local id 0 sets 0x1 and local id 1 sets 0x2, in
        // both cases only when fieldId is 0.
        if (localFieldId == 0) {
            // footer include changed
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            return this.onChangeContentBinding(fieldId);
        }
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.itemFooter.hasPendingBindings() || this.itemContent.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 (0x4) sits above the child bits 0x1 and 0x2.
            this.mDirtyFlags = 4L;
        }
        this.itemFooter.invalidateAll();
        this.itemContent.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    public final boolean onChangeContentBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.itemFooter.setLifecycleOwner(owner);
        this.itemContent.setLifecycleOwner(owner);
    }
}
