/*
 * Binds a list screen whose root ConstraintLayout holds eight included layouts and seven views
 * found by id, spread over 17 slots. The static block registers seven includes under the root and
 * one under the inner layout in slot 1, then the view ids. The constructor maps the tree, passes
 * the slots to ScreenListBaseBinding, links each include back to this binding and invalidates
 * everything. mDirtyFlags uses bit 1 << n for a change in local field n (0 to 7) and 0x100 for a
 * full invalidation. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner fan
 * out to all eight includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ScreenListBinding extends ScreenListBaseBinding {
    /**
     * Sized to the 17 slots that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Holds the ids for slots 10 to 16; slots 0 to 9 are found by tag or by include instead.
     */
    public static final SparseIntArray viewIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ScreenListBinding(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 17, includedLayouts, viewIds));
    }

    private ScreenListBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes containerLayout, the parent of the one include registered with index 1.
        super(bindingComponent, v, (ConstraintLayout) bindings[1], (BaseHolderBinding) bindings[5],
                (ImageView) bindings[10], (BaseContentBinding) bindings[9], (BaseRecyclerBinding) bindings[8],
                (RecyclerView) bindings[16], (TextView) bindings[15], (BaseTextBinding) bindings[7],
                (BaseLabelBinding) bindings[3], (TextView) bindings[11], (BaseTitleBinding) bindings[6],
                (TextView) bindings[13], (BaseCountBinding) bindings[2], (View) bindings[12],
                (BaseViewBinding) bindings[4], (View) bindings[14]);
        // mapBindings has already located this view, so its tag is cleared.
        this.containerLayout.setTag(null);
        // Included bindings point back to this one as their container.
        if (this.holderBinding != null) {
            setContainedBinding(this.holderBinding);
        }
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.recyclerBinding != null) {
            setContainedBinding(this.recyclerBinding);
        }
        if (this.textBinding != null) {
            setContainedBinding(this.textBinding);
        }
        if (this.labelBinding != null) {
            setContainedBinding(this.labelBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        if (this.countBinding != null) {
            setContainedBinding(this.countBinding);
        }
        if (this.viewBinding != null) {
            setContainedBinding(this.viewBinding);
        }
        // Tag the root view with this binding.
        v.setTag(R.id.dataBinding, this);
        // Schedules the first bind for this binding and all eight includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change reported during the pass sets a new
            // bit.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.countBinding);
        executeBindingsOn(this.labelBinding);
        executeBindingsOn(this.viewBinding);
        executeBindingsOn(this.holderBinding);
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.textBinding);
        executeBindingsOn(this.recyclerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A full invalidation or any change bit answers true at once.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Then the includes are asked in the order executeBindings uses; the answer is false only
        // if all eight are clean.
        if (this.countBinding.hasPendingBindings()) {
            return true;
        }
        if (this.labelBinding.hasPendingBindings()) {
            return true;
        }
        if (this.viewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.holderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.textBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 sits just above the eight change bits 0x1 to 0x80.
            this.mDirtyFlags = 256L;
        }
        this.countBinding.invalidateAll();
        this.labelBinding.invalidateAll();
        this.viewBinding.invalidateAll();
        this.holderBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.textBinding.invalidateAll();
        this.recyclerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 7 each set bit 1 << localFieldId when fieldId is 0; for example, case 3
        // (BaseHolderBinding) sets 8. Any other fieldId returns false and sets nothing.
        switch (localFieldId) {
            case 0: {
                object = (BaseRecyclerBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                object = (BaseContentBinding) object;
                return onChangeContentBinding(fieldId);
            }
            case 2: {
                object = (BaseLabelBinding) object;
                return onChangeLabelBinding(fieldId);
            }
            case 3: {
                object = (BaseHolderBinding) object;
                return onChangeHolderBinding(fieldId);
            }
            case 4: {
                object = (BaseTitleBinding) object;
                return onChangeTitleBinding(fieldId);
            }
            case 5: {
                object = (BaseViewBinding) object;
                return onChangeViewBinding(fieldId);
            }
            case 6: {
                object = (BaseCountBinding) object;
                return onChangeCountBinding(fieldId);
            }
            case 7: {
                object = (BaseTextBinding) object;
                return onChangeTextBinding(fieldId);
            }
            // Unknown local field ids never mark this binding dirty.
            default: {
                return false;
            }
        }
    }

    /**
     * Each onChange helper below serves one case of onFieldChange, here case 1, and returns true
     * only after setting its bit, which tells the caller that a rebind is needed.
     */
    public final boolean onChangeContentBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    public final boolean onChangeLabelBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    public final boolean onChangeHolderBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    public final boolean onChangeTitleBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    public final boolean onChangeViewBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    public final boolean onChangeCountBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Serves case 7 with 0x80, the highest change bit, one below the invalidation bit.
     */
    public final boolean onChangeTextBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first, then to each include in executeBindings order.
        super.setLifecycleOwner(lifecycleOwner);
        this.countBinding.setLifecycleOwner(lifecycleOwner);
        this.labelBinding.setLifecycleOwner(lifecycleOwner);
        this.viewBinding.setLifecycleOwner(lifecycleOwner);
        this.holderBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.textBinding.setLifecycleOwner(lifecycleOwner);
        this.recyclerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    static {
        // Seven include tags, decoded through StringTable at class load; their order matches slots
        // 2 to 8 and the layout ids in setIncludes.
        String[] stringArray = {StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva:96;6;6;2"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva85:;9733;"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva368852:;87"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva428895275;"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva925656;95"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva359247;257"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva;6296;685")};
        // Parent index 0 is the root, so these seven includes are its direct children.
        includedLayouts.setIncludes(0, stringArray, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.dlq, R.layout.dlw, R.layout.dlt, R.layout.dlv, R.layout.dlx, R.layout.dlr,
                R.layout.dlz});
        // A single tag for the one include nested in the slot 1 layout.
        String[] stringArray2 = {StringTable.decodeText("gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva36379;:62:")};
        // Parent index 1 places the include in slot 9 under containerLayout.
        includedLayouts.setIncludes(1, stringArray2, new int[]{9}, new int[]{R.layout.dls});
        // Created after the includes and before any instance can map bindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.jgy, 10);
        viewIds.put(R.id.kr0, 11);
        viewIds.put(R.id.d06, 12);
        viewIds.put(R.id.ks3, 13);
        viewIds.put(R.id.d4_, 14);
        viewIds.put(R.id.kks, 15);
        viewIds.put(R.id.k8f, 16);
    }
}
