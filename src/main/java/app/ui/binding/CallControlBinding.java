/*
 * Concrete binding for a call control layout with two included layouts, a header binding and a
 * footer binding, plus one plain TextView, all on ConstraintPanelBinding. The static block records
 * where the includes and id'd views land. The constructor lets ViewDataBinding.mapBindings fill a
 * five-slot array, hands the slots to the base class, registers both includes as contained
 * bindings and invalidates everything. Rebinds clear the dirty bits and forward to both includes,
 * and onFieldChange sets one dirty bit per include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * View binding for the call control layout with a header and a footer include.
 */
public final class CallControlBinding extends ConstraintPanelBinding {

    /**
     * Five slots, the same count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4. Bits 1 and 2
     * record header and footer changes.
     */
    public long dirtyFlags = -1L;

    static {

        ViewDataBinding.IncludedLayouts includes = INCLUDES;

        // The include inside slot 0 fills slot 3 with R.layout.drn, which the constructor reads as
        // the FooterBinding.
        includes.setIncludes(0, new String[]{
                StringTable.decodeText(
                        "gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3:338442:2")}, new int[]{3}, new int[]{R.layout.drn});
        // The include inside slot 1, the ConstraintLayout passed as root, fills slot 2 with
        // R.layout.dre, which becomes the ContentHeaderBinding.
        includes.setIncludes(1, new String[]{
                StringTable.decodeText(
                        "gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3526657933")}, new int[]{2}, new int[]{R.layout.dre});

        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with id krp fills slot 4, the TextView handed to the base.
        VIEWS_WITH_IDS.put(R.id.krp, 4);

    }

    public CallControlBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CallControlBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (ContentHeaderBinding) bindings[2],
                (FooterBinding) bindings[3], (TextView) bindings[4]);

        ConstraintLayout constraintLayout = root;
        // Clears the tag that mapBindings read to locate this view.
        constraintLayout.setTag(null);

        ViewDataBinding viewDataBinding = topBar;
        if (viewDataBinding != null) {
            // Makes this binding the include's container, so rebind requests from the include are
            // routed here.
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = bottomBar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores the binding on the root view so DataBindingUtil.getBinding can return it later.
        view.setTag(R.id.dataBinding, this);

        // Marks everything dirty and schedules a rebind, so the first frame is bound.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // This layout binds no expressions of its own, so a rebind consists only of running each
        // include's pending bindings.
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the next bit after the header bit 1 and the footer bit 2, and marks a full
            // invalidation.
            dirtyFlags = 4L;
        }

        topBar.invalidateAll();
        bottomBar.invalidateAll();


        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);


        // Passes the same owner on, so LiveData used inside the includes observes this binding's
        // lifecycle.
        topBar.setLifecycleOwner(owner);
        bottomBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 carries the header include and index 1 the footer. Only fieldId 0, a change to
        // the whole object, counts: a header with fieldId 0 sets bit 1 and returns true, so a
        // rebind is scheduled.
        switch (index) {

            case 0:
                ContentHeaderBinding contentHeaderBinding = (ContentHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;


            case 1:
                FooterBinding footerBinding = (FooterBinding) object;
                return onChangeBottomBar(fieldId);

            default:
                return false;
        }
    }

    /**
     * Sets bit 2 for a whole-object change of the footer include; any other fieldId is ignored.
     */
    public final boolean onChangeBottomBar(int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 2L;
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
