/*
 * Binding for a TextView-root layout that accepts a name variable under id 10 but binds nothing.
 * setName keeps no value and marks nothing dirty, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import app.live.model.TaskInfo2;

public final class SubtitleBinding2 extends NameBaseBinding  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setName; any other id returns false.
        if (10 == variableId) {
            setName((TaskInfo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this)  {
            // Bit 0x2 is the invalidate-all flag and the only bit set after construction.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setName(@Nullable TaskInfo2 name) {

    }

    // Constructor
    public SubtitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root must be a TextView. invalidateAll schedules one bind, which only clears the
      // flags.
      super(bindingComponent, root, (TextView) root);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
