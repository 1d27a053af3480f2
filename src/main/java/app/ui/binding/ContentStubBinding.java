/*
 * Binds a layout whose root FrameLayout holds a header row and a ViewStub, with no variables and
 * no observable fields. The public constructor maps the view tree into eight slots using the
 * static viewIds table, hands four of them to ItemHeaderBinding2 and tags the root with this
 * binding. A rebind only clears the dirty flag, and runs the stub's own binding once the stub has
 * been inflated with one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.meldedor.videocall.R;

public final class ContentStubBinding extends ItemHeaderBinding2 {
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it before any
     * constructor can reach mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 1; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ContentStubBinding(View v, DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 8, null, viewIds));
    }

    private ContentStubBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // Eight slots: 0 is the root FrameLayout and 1 to 7 come from viewIds. No includedLayouts
        // is passed, so this binding tracks no included binding.
        // Only slots 2, 5, 3 and 7 reach the base class. The other locals are cast but not kept.
        super(bindingComponent, v, ((ImageView) bindings[2]), ((TextView) bindings[5]), (TextView) bindings[3],
                new ViewStubProxy((ViewStub) bindings[7]));
        ImageView thumbnail = (ImageView) bindings[2];
        TextView name = (TextView) bindings[5];
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];
        ImageView icon = (ImageView) bindings[4];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the stub proxy link whatever binding it inflates later back to this binding.
        this.contentStub.setContainingBinding(this);
        // Tag the root view with this binding.
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub has been inflated into a data-bound layout, so
        // before that only the flag is cleared.
        ViewDataBinding stubBinding = this.contentStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The base passes zero local fields, so nothing is observed and a change never dirties this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id without storing the value; executeBindings reads no variables.
     */
    @Override
    public final boolean setVariable(int v, Object obj) {
        return true;
    }

    static {
        // Slots 1 to 7 follow slot 0, which mapBindings gives to the root.
        viewIds.put(R.id.kgc, 1);
        viewIds.put(R.id.jde, 2);
        viewIds.put(R.id.kjq, 3);
        viewIds.put(R.id.k7j, 4);
        viewIds.put(R.id.k_a, 5);
        viewIds.put(R.id.k7f, 6);
        viewIds.put(R.id.d4f, 7);
    }
}
