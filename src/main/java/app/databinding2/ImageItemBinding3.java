/*
 * Binds a FrameLayout root holding a single ImageView, which the base class exposes as divider, to
 * a string label. setVariable stores the label under id 10 and marks bit 0x1, and invalidateAll
 * marks bit 0x4. executeBindings swaps the flags out under the lock and loads the image whenever
 * either bit is set. Id 1 is accepted but changes nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.adapter2.StringItemBinder;
import app.ui.binding3.DisplayBindings;

public final class ImageItemBinding3 extends AbstractTextBinding {
    public long dirtyFlags = -1;

    public ImageItemBinding3(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Passing null tables means the two slots come only from tagged views: 0 for the root and
        // 1 for the ImageView.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private ImageItemBinding3(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1]);
        ((ImageView) divider).setTag(null);
        ((FrameLayout) rootView).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String label;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change made after
            // this point triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        label = this.label;
        // 0x5 covers a new label (0x1) and a full invalidation (0x4); for example, flags of 0x1
        // after setVariable(10, s) pass this test and reload the image.
        if ((dirtyFlags & 0x5) != 0) {
            // The current label is the image source, even when it is null.
            DisplayBindings.loadImageWithPlaceholder((ImageView) divider, label, null);
        }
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
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        boolean variableSet = true;
        // Id 10 is the label: it is stored, its bit is marked, observers are notified and a rebind
        // is requested.
        if (10 == variableId) {
            String label = (String) variableVal;
            this.label = label;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            // Accepted but not used by this layout
            StringItemBinder binder = (StringItemBinder) variableVal;
        } else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so nothing ever reports a change.
        return false;
    }
}
