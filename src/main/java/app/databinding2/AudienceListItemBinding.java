/*
 * Ties an audience list item view to the data binding framework without evaluating any
 * expressions, so the dirty-flag word only records whether a rebind is pending. The constructor
 * tags the root with this binding and calls invalidateAll to flag and schedule a first pass, and
 * executeBindings clears the flags.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.AudienceListView;

public final class AudienceListItemBinding extends AudienceListItemBindingBase {
    public long mDirtyFlags;

    public AudienceListItemBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, root);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // replaces it with 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 is handled; other ids return false so the framework knows this
        // binding ignored them.
        if (19 != variableId) {
            return false;
        }
        setAudienceList((AudienceListView) variable);
        return true;
    }

    @Override
    public final void setAudienceList(AudienceListView itemVO) {
    }
}
