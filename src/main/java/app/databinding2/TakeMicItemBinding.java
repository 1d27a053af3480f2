/*
 * Shows one TakeMic item in a FrameLayout as a status TextView whose text, selected state and
 * background are driven by dirty bits. setVariable with id 10 registers the item under local id 0
 * and stores it in secondView. onFieldChange maps field 0 of the item to 0x1 and field 27 to 0x4,
 * and invalidateAll sets 0x8. executeBindings takes the flags and updates only the view properties
 * whose bits are set. Id 1 stores a TakeMicBinding in firstView.
 */
package app.databinding2;

import app.ui.binding.BackgroundItemBinding;
import app.audience.item.TakeMicBinding;
import app.drawable.DrawableLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.TakeMic;

public final class TakeMicItemBinding extends BackgroundItemBinding {
    @NonNull
    public final TextView statusView;

    public long dirtyFlags = -1;

    public TakeMicItemBinding(@NonNull View rootView, @Nullable final DataBindingComponent bindingComponent) {
        // Without include or id tables, the two slots come from tags: the root and the status
        // TextView.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private TakeMicItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, bindingComponent);
        ((FrameLayout) rootView).setTag(null);
        // This final field is assigned only after the base constructor returns, from slot 1.
        statusView = (TextView) bindings[1];
        statusView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean selected = false;
        String label = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read outside the lock, so it is the latest value set before this pass.
        TakeMic item = (TakeMic) this.secondView;
        // 0xd combines item replacement (0x1), field 27 (0x4) and full invalidation (0x8); a null
        // item leaves selected false.
        if ((dirtyFlags & 0xd) != 0) {
            if (item != null) {
                selected = item.isSelect();
            }
            // The label depends only on 0x1 or 0x8, so a field-27 change alone (0x4) leaves the
            // text untouched.
            if ((dirtyFlags & 0x9) != 0) {
                if (item != null) {
                    label = item.getLabel();
                }
            }
        }
        if ((dirtyFlags & 0x8) != 0) {
            // The background is set only during a full invalidation.
            statusView.setBackground(DrawableLoader.getDrawable(statusView.getContext(), R.drawable.f9n));
        }
        if ((0x9 & dirtyFlags) != 0) {
            // With a null item the label stays null, which clears the text.
            TextViewBindingAdapter.setText(this.statusView, label);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // Example: a field-27 change sets flags to 0x4, so only this line runs and the text
            // and background stay as they were.
            statusView.setSelected(selected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TakeMic mic = (TakeMic) object;
        // Field 0 means the item reported a general change and marks bit 0x1, as replacing it
        // does.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
        } else {
            // Only field 27 is tracked besides field 0; any other field returns false without
            // marking.
            if (fieldId != 27) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Using 0x8 alone makes the next pass apply all three updates, because both masks 0xd
            // and 0x9 contain it.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Registering under local id 0 is what routes the item's change callbacks to
            // onFieldChange; the previous item's registration is replaced.
            updateRegistration(0, (TakeMic) variableVal);
            secondView = (TakeMic) variableVal;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            // The binder is kept without setting any flag, so it never triggers a rebind.
            firstView = (TakeMicBinding) variableVal;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
