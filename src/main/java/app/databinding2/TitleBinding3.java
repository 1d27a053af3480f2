/*
 * Shows a Badge's desc in the root TextView. setTitle stores the badge and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads desc whenever either bit is set and passes null
 * text when the badge is null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.live.model.Badge;

public final class TitleBinding3 extends TitleBaseBinding  {

    /**
     * Bits: 0x1 title changed, 0x2 invalidate all. The value is -1 until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the title variable; other ids return false.
        if (10 == variableId) {
            setTitle((Badge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a setTitle during the bind is kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleDesc = null;
        Badge title = this.title;

        // 0x3 covers title (0x1) and invalidate-all (0x2). For example, flags 0x2 right after
        // construction with no title give null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (title != null) {
                // read title.desc
                titleDesc = title.getDesc();
            }
        }
        // label
        if ((dirtyFlags & 0x3L) != 0) {
            // title, title.desc
            TextViewBindingAdapter.setText(this.label, titleDesc);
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
        // No observable fields are registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // BINDING METHODS
    @Override
    public final void setTitle(@Nullable Badge title) {
        // The badge is not observed, so changes inside it show only after another setTitle or
        // invalidateAll.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    // Constructor
    public TitleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root must be a TextView. invalidateAll queues the first bind, which applies null text
      // until a title is set.
      super(bindingComponent, root, (TextView) root);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
