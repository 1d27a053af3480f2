/*
 * Binds a layout holding a SwipeRefreshLayout and a ViewPager2Recyclerview with no includes,
 * variables or observed fields. Its only state is a flag word, which is 1 from the constructor's
 * invalidateAll until the first executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class RefreshListBinding extends LayoutRefreshListBinding {

    /**
     * Slot 1 is the SwipeRefreshLayout and slot 2 the list; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.kdj, 1);
        sViewsWithIds.put(R.id.k86, 2);
    }

    public RefreshListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The include table is null because this layout has no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ViewPager2Recyclerview) bindings[2], (SwipeRefreshLayout) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change notice applies.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The only bit is 1, so a pending pass just clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }


}
