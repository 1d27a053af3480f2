/*
 * Writes a TaskInfo2's taskDesc into the root TextView. setModel stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads taskDesc and
 * passes it to the text adapter; a null model yields null text.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.model.TaskInfo2;

public final class NameBinding extends ListItemBinding  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the model variable; other ids return false.
        if (10 == variableId) {
            setModel((TaskInfo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a concurrent setModel sets bits for the
        // next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTaskDesc = null;
        TaskInfo2 model = this.mModel;

        // 0x3 is model changed (0x1) or invalidate-all (0x2). With a null model, modelTaskDesc
        // stays null and is applied as such.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.taskDesc
                modelTaskDesc = model.getTaskDesc();
            }
        }
        // titleView
        if ((dirtyFlags & 0x3L) != 0) {
            // model, model.taskDesc
            TextViewBindingAdapter.setText(this.titleView, modelTaskDesc);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setModel(@Nullable TaskInfo2 model) {
        // The model is not registered for observation, so changes inside it show only after
        // setModel or invalidateAll.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    // Constructor
    public NameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root, cast to TextView, is handed to the parent constructor. The first bind is queued
      // at the end.
      super(bindingComponent, root, (TextView) root);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
