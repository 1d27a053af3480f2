/*
 * Concrete binding for a service list layout on ServiceListBaseBinding, with four included
 * bindings (image base, title base, list panel and call panel base) and four plain views. The
 * static block records where the includes and id'd views land in a ten-slot array. The constructor
 * casts the slots into the base, registers each include as a contained binding and invalidates.
 * Rebinding, pending checks, invalidation and lifecycle are forwarded to all four includes, and
 * onFieldChange keeps one dirty bit per include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * View binding for the service list layout with four included bindings.
 */
public final class ServiceListBinding extends ServiceListBaseBinding {

    /**
     * Ten slots, the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts as all bits set until invalidateAll sets it to 16. Bits 1, 2, 4 and 8 record include
     * changes.
     */
    public long dirtyFlags = -1L;

    static {

        ViewDataBinding.IncludedLayouts includes = INCLUDES;


        // Three includes under slot 0 fill slots 3, 4 and 5 with dob, do_ and do7. The constructor
        // reads them as CallPanelBaseBinding, ImageBaseBinding and ListPanelBinding.
        includes.setIncludes(0, new String[]{
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua42;6:;7::7"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;25924828"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua6953:773")}, new int[]{3, 4, 5}, new int[]{R.layout.dob, R.layout.do_, R.layout.do7});
        // The single include under slot 1 fills slot 2 with doc, which becomes the
        // TitleBaseBinding. Slot 1 itself is cast to ConstraintLayout.
        includes.setIncludes(1, new String[]{
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua5864:2:2;")}, new int[]{2}, new int[]{R.layout.doc});

        VIEWS_WITH_IDS = new SparseIntArray();
        // The id'd views fill slots 6 to 9: kmx, a TextView; jgj, an ImageView; kj9 and klc, both
        // TextViews.
        VIEWS_WITH_IDS.put(R.id.kmx, 6);
        VIEWS_WITH_IDS.put(R.id.jgj, 7);
        VIEWS_WITH_IDS.put(R.id.kj9, 8);
        VIEWS_WITH_IDS.put(R.id.klc, 9);

    }

    public ServiceListBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ServiceListBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The base receives the slots out of index order. For example, slot 4 goes first as the
        // ImageBaseBinding and slot 6 last as a TextView.
        super(component, view, (ImageBaseBinding) bindings[4], (TitleBaseBinding) bindings[2],
                (ImageView) bindings[7], (ListPanelBinding) bindings[5], (ConstraintLayout) bindings[1],
                (TextView) bindings[8], (CallPanelBaseBinding) bindings[3], (TextView) bindings[9],
                (TextView) bindings[6]);


        // Each include is registered as contained only when present, so its rebind requests reach
        // this binding.
        ViewDataBinding viewDataBinding = toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        // Slot 0 is the layout root; its tag is cleared once mapBindings has used it.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);


        viewDataBinding = listBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout1 = rootLayout;
        // Clears the tag on the base's rootLayout as well.
        constraintLayout1.setTag(null);

        viewDataBinding = footerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Resets every bit; this layout binds no expressions of its own.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Includes rebind in the order header, footer, toolbar, list, and the other forwarding
        // methods keep that order.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(listBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four per-include bits 1, 2, 4 and 8, and marks a full
            // invalidation.
            dirtyFlags = 16L;
        }

        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        listBinding.invalidateAll();


        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);


        headerBinding.setLifecycleOwner(owner);

        footerBinding.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        listBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the list panel (bit 1), 1 the title base (bit 2), 2 the image base (bit 4)
        // and 3 the call panel base (bit 8). Only fieldId 0 counts, so fieldId 0 on index 3 ORs 8
        // into dirtyFlags.
        switch (index) {
            case 0: {
                ListPanelBinding listPanelBinding = (ListPanelBinding) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                TitleBaseBinding titleBaseBinding = (TitleBaseBinding) object;
                return onChangeTopBar(fieldId);
            }
            case 2: {
                ImageBaseBinding imageBaseBinding = (ImageBaseBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 3: {
                CallPanelBaseBinding callPanelBaseBinding = (CallPanelBaseBinding) object;
                return onChangeTitle(fieldId);
            }
        }
        return false;
    }

    /**
     * Bit 2, for a whole-object change of the title base include.
     */
    public final boolean onChangeTopBar(int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4, for a whole-object change of the image base include.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 8, for a whole-object change of the call panel base include.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        return true;
    }
}
