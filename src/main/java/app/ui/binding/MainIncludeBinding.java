/*
 * Binds a layout that includes four sub-layouts under its root ConstraintLayout and maps four more
 * views by id, keeping the nested bindings in step with itself. The static tables tell mapBindings
 * where to put each include and view in a nine-slot array, which the constructor spreads over the
 * base class fields. Invalidation, pending checks, execution and the lifecycle owner all fan out
 * from this binding to the header, footer, title and body bindings. Each change callback from
 * those four sets one dirty bit, and executeBindings clears every bit before running the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.crypto.StringTable;

public final class MainIncludeBinding extends ContentBaseBinding {

    /**
     * Layouts included by this binding, by their index in the mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * View ids mapped to their index in the mapped views.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        // Nine slots: slot 0 is the root layout, slots 1 to 4 the included bindings, slots 5 to 8
        // the views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Tag names for the four includes, decoded from the string table once, when the class
        // loads.
        String[] includes = {StringTable.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga35;8654585"),
                StringTable.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga39;96533;;"),
                StringTable.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga3483;86582"),
                StringTable.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga3682946385")};
        // The includes sit inside the view at slot 0 and fill slots 1 to 4 in order, so the
        // include in slot 1 uses R.layout.dxw and the one in slot 4 uses R.layout.dxx.
        includedLayouts.setIncludes(0, includes, new int[]{1, 2, 3, 4}, new int[]{R.layout.dxw, R.layout.dq0, R.layout.dxm, R.layout.dxx});
        // Each id gets a fixed slot that the constructor casts: 5 the SVGA view, 6 the action
        // view, 7 the cover image, 8 the divider.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.d08, 5);
        viewIdIndex.put(R.id.d4s, 6);
        viewIdIndex.put(R.id.jje, 7);
        viewIdIndex.put(R.id.d07, 8);
    }

    // Bits 0x1 to 0x8 mark a changed included binding, 0x10 a full rebind
    public long dirtyFlags = -1L;

    public MainIncludeBinding(final View root, final DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 9, includedLayouts, viewIdIndex));
    }

    private MainIncludeBinding(final View root, final DataBindingComponent dataBindingComponent,
            final Object[] bindings) {
        // Slot order differs from parameter order: footer comes from slot 2, title from 3 and body
        // from 4, so moving an include means updating both the static table and these casts.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0], (HeaderBaseBinding) bindings[1],
                (BodyBaseBinding) bindings[4], (FooterBaseBinding) bindings[2], (ImageView) bindings[7],
                (TextBaseAltBinding) bindings[3], (SVGAImageView) bindings[5], (View) bindings[8],
                (View) bindings[6]);
        // Clears the root layout's mapping tag now that it is held in a field.
        rootLayout.setTag(null);
        // Each nested binding is attached as contained before invalidateAll, so its rebind
        // requests are routed through this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run after the flags are cleared, in header, footer, title, body order, each
        // executing its own pending bindings.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(bodyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each child in turn, returning at the first one with
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any child bits with the single full-rebind bit before each child is
            // invalidated.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        titleBinding.invalidateAll();
        bodyBinding.invalidateAll();
        // Requested after the children are invalidated, so one rebind pass covers this binding and
        // all four children.
        requestRebind();
    }

    /**
     * Sets bit 0x2 for fieldId 0 and ignores other ids; onFieldChange calls it for local field 1,
     * the footer binding.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 0x8 for fieldId 0; onFieldChange calls it for local field 3, the body binding.
     */
    public final boolean onRootChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    /**
     * Sets bit 0x4 for fieldId 0; onFieldChange calls it for local field 2, the title binding.
     */
    public final boolean onContentChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a nested binding's change to one dirty bit: local id 0 (header) sets 0x1, 1
        // (footer) 0x2, 2 (title) 0x4, 3 (body) 0x8, each only when fieldId is 0. For example, a
        // footer change with fieldId 0 turns flags 0x0 into 0x2 and returns true; an unknown local
        // id returns false.
        switch (localFieldId) {
            case 0: {
                HeaderBaseBinding header = (HeaderBaseBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                FooterBaseBinding footer = (FooterBaseBinding) object;
                return onHeaderChanged(fieldId);
            }
            case 2: {
                TextBaseAltBinding title = (TextBaseAltBinding) object;
                return onContentChanged(fieldId);
            }
            case 3: {
                BodyBaseBinding body = (BodyBaseBinding) object;
                return onRootChanged(fieldId);
            }
        }
        return false;
    }
}
