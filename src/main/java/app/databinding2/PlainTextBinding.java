/*
 * Pushes a String held in the inherited label field into a text view, using dirty bits so the text
 * is set only after the label changes or the binding is fully invalidated.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui5.RoomCallAdapter;

/**
 * Shows one string in the text view held in divider (bindings[1]).
 */
public final class PlainTextBinding extends AbstractTextBinding {
    /**
     * Bits: 1 means the label was set and 4 a full invalidation; the initial all-ones value is
     * replaced by 4 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public PlainTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots with no includes and no id table: 0 is the root layout and 1 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private PlainTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        ((AppCompatTextView)divider).setTag(null);
        ((ConstraintLayout) view).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = label;
        // Mask 5 is bits 1 and 4. After setVariable(10, s) the flags hold 1 and s is applied;
        // after invalidateAll they hold 4 and the current label is applied again.
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView)divider, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if(10 == variableId) {
            label = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if(1 == variableId) {
            RoomCallAdapter adapter = (RoomCallAdapter) variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
