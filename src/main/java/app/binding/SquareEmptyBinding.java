/*
 * Binds a layout that displays nothing from its item. The only state is dirtyFlags, which exists
 * so hasPendingBindings can report the rebind requested by invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.square.view.SquareItemView;

public final class SquareEmptyBinding extends SquareViewBinding  {

    public long dirtyFlags = -1L;

    public SquareEmptyBinding(View view, DataBindingComponent component) {
        super(component, view,
                (View) view);

        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // No view is updated. Clearing the flags is the whole binding step, and it makes
        // hasPendingBindings return false afterwards.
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 19 is reported as set even though setItem below discards the item.
        if (19 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SquareItemView item) {
    }

}
