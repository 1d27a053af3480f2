/*
 * Binding built on SubtitleBinding for a layout with one TextView. The constructor maps the view,
 * clears its tag, registers this binding on the root and marks itself dirty. The dirty flag,
 * guarded by this object's lock, is the only state shared by the overrides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SubtitleItemBinding2 extends SubtitleBinding {

    public long dirtyFlags;

    public SubtitleItemBinding2(View view, DataBindingComponent component) {
        // mapBindings is asked for one slot, and the TextView found there is passed to
        // SubtitleBinding, which stores it as textView.
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than OR-ing bits is enough, because only pending versus done is
            // tracked.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
