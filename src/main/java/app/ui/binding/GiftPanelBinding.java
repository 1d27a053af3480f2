/*
 * Binds a layout with a root ConstraintLayout that contains a toolbar include, a footer include,
 * an ImageView and a plain View. The toolbar and footer are registered as child bindings and
 * receive every invalidation, lifecycle owner and execute call in that order. Toolbar changes set
 * bit 1, footer changes set bit 2 and a full refresh sets bit 4. executeBindings clears all three
 * bits without reading them.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class GiftPanelBinding extends HeaderItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Both includes live inside bindings[0], the root, and take indices 1 and 2, matched by
        // position to the two layout resources.
        INCLUDES.setIncludes(0, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfatgyctfa3534227493"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfatgyctfa3854;8652;")}, new int[]{1, 2}, new int[]{R.layout.ms5, R.layout.ms6});
        VIEW_IDS = new SparseIntArray();
        // The ID-matched views take slots 3 and 4, which is why the bindings array is sized 5.
        VIEW_IDS.put(R.id.d06, 3);
        VIEW_IDS.put(R.id.jfa, 4);
    }

    public GiftPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private GiftPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 becomes rootLayout, slot 4 the ImageView, slots 1 and 2 the toolbar and footer
        // includes, and slot 3 the plain View.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ToolbarBinding8) bindings[1], (FooterBinding5) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With two field bits (1 and 2), bit 4 is the next free one and marks a full refresh.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar is asked first; the footer is asked only if the toolbar has nothing pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar include, and only its field id 0 marks bit 1.
                ToolbarBinding8 toolbarItem = (ToolbarBinding8) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                FooterBinding5 footerItem = (FooterBinding5) object;
                // Local field 1 is the footer include; onChangeState turns its field id 0 into bit
                // 2.
                return this.onChangeState(fieldId);
            default:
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is reported as handled and nothing is
        // kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are discarded unread because no expression depends on them; only the child
            // bindings are executed.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.footer);
    }
}
