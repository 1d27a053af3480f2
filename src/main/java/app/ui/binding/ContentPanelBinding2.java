/*
 * Binds a LinearLayout-rooted list panel that includes three child bindings (ToolbarBinding6,
 * ListHeaderBinding3, ListFooterBinding2). Invalidation, pending checks, execution and the
 * lifecycle owner are forwarded to each child in the same footer, header, content order. INCLUDES
 * tells mapBindings where the includes sit across five slots, with no view-id map, and the private
 * constructor casts those slots into the base fields. Three observed local fields own bits 0x1,
 * 0x2 and 0x4, and 0x8 marks a full invalidation. executeBindings clears every bit under the
 * instance lock before running the children.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ContentPanelBinding2 extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Five slots: the LinearLayouts at 0 and 1, and the three includes at 2, 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) holds one include at slot 4 from layout mg7. Its tag text goes
        // through StringTable.decodeText first.
        INCLUDES.setIncludes(0, new String[] {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtavcuma423939;363")}, new int[] {4}, new int[] {R.layout.mg7});
        // The LinearLayout at index 1 holds two includes at slots 2 and 3, matched in order to
        // layouts mgg and mgf. The name, slot and layout arrays must stay the same length and
        // order.
        INCLUDES.setIncludes(1, new String[] {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtavcuma87:436372"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtavcuma66;398:7")}, new int[] {2, 3}, new int[] {R.layout.mgg
            , R.layout.mgf});
    }
    public long dirtyFlags = -1;



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three per-field bits 0x1, 0x2 and 0x4.
                dirtyFlags = 0x8L;
        }
        // Every child is invalidated before the rebind is requested, so the scheduled pass finds
        // all of them dirty.
        footerBlock.invalidateAll();
        headerBlock.invalidateAll();
        contentBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child that reports pending work.
        if (footerBlock.hasPendingBindings()) {
                return true;
            }
        if (headerBlock.hasPendingBindings()) {
                return true;
            }
        if (contentBlock.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable (int mDirtyFlags, Object _lang) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 each go to their own handler. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
            case 1 :
                return onSecondFieldChanged(fieldId);
            case 2 :
                return onThirdFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId
) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the first handler, but for local field 1 and bit 0x2.
     */
    public final boolean onSecondFieldChanged(int fieldId
) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, again only when fieldId is 0.
     */
    public final boolean onThirdFieldChanged(int fieldId
) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flags are cleared first, so a change raised while the children run is kept
                // for the next pass.
                dirtyFlags = 0;
        }
        executeBindingsOn(footerBlock);
        executeBindingsOn(headerBlock);
        executeBindingsOn(contentBlock);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBlock.setLifecycleOwner(lifecycleOwner);
        headerBlock.setLifecycleOwner(lifecycleOwner);
        contentBlock.setLifecycleOwner(lifecycleOwner);
    }


    public ContentPanelBinding2(View view, DataBindingComponent bindingComponent
            ) {
        // There is no view-id map, so only tagged LinearLayouts and the includes are mapped.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    private ContentPanelBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings
            ) {
        // The casts follow the slot numbers set in INCLUDES, not argument order: slot 1 is a
        // LinearLayout, 3 the toolbar, 4 the list header and 2 the list footer. Changing the
        // includes means changing both places.
        super(bindingComponent, view,
        (LinearLayout) bindings[1]
        ,(ToolbarBinding6) bindings[3]
        ,(ListHeaderBinding3) bindings[4]
        ,(ListFooterBinding2) bindings[2]
        );
        // The mapping tag is cleared on the slot 1 layout here, and on the slot 0 layout after the
        // children are registered.
        rootLayout.setTag(null);
        
        // Each child is registered only when its slot was filled.
        if (this.headerBlock != null) {
            setContainedBinding(this.headerBlock);
        }
        if (this.contentBlock != null) {
            setContainedBinding(this.contentBlock);
        }
        if (this.footerBlock != null) {
            setContainedBinding(this.footerBlock);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        
        // Ties this binding to the root view, and then requests the first full rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
