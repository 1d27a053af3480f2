/*
 * Binds a swipe-refresh layout that wraps a list. It has no variables and no observed fields, so
 * binding only resets one flag. The refresh layout is the root in slot 0 and the list is found by
 * id into slot 1. The constructor tags the root and schedules one bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.R;

public final class FragmentRefreshBinding extends BackgroundItemBinding {

    /**
     * Maps the list's id to slot 1; the list is the only view found by id rather than by binding
     * tag.
     */
    public static final android.util.SparseIntArray sparseViewIds = new android.util.SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sparseViewIds.put(R.id.k8v, 1);
    }

    public FragmentRefreshBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Two slots with no include table: the refresh root at 0 and the list at 1.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sparseViewIds));
    }

    private FragmentRefreshBinding(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        super(component, root, (androidx.recyclerview.widget.RecyclerView) _onChangeBindings0[1], (SwipeRefreshLayout) _onChangeBindings0[0]);
        ((SwipeRefreshLayout) secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because a full invalidation is the only thing that ever sets this
            // mask.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change callbacks never mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
