/*
 * Binds a plain layout rooted at a FrameLayout with a frame and a text view located by id. It has
 * no includes, no variables and no observed fields, so its dirty flags just record whether a
 * scheduled pass is still outstanding until executeBindings clears them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.BackgroundItemBinding;

import com.meldedor.videocall.R;

public final class EmptyStateBinding3 extends BackgroundItemBinding  {

    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        // Slot 0 is the root; the two ids fill slots 1 and 2.
        idIndexMap.put(com.meldedor.videocall.R.id.iad, 1);
        idIndexMap.put(com.meldedor.videocall.R.id.khz, 2);
    }
    public long mDirtyFlags = -1L;

    public EmptyStateBinding3(@Nullable View root, @Nullable DataBindingComponent component) {
        // No includes exist, so the include table is null.
        this(root, component, mapBindings(component, root, 3, null, idIndexMap));
    }

    // the views are mapped once and shared by all constructor arguments
    private EmptyStateBinding3(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root,
                (FrameLayout) bindings[1],
                (TextView) bindings[2]);
        final FrameLayout view = (FrameLayout) root;
        view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Nothing is observed, so no field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

}
