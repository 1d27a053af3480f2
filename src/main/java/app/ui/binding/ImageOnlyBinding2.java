/*
 * Binding for a single-ImageView layout, built on ChipBinding, whose constructor receives the
 * mapped ImageView. It keeps one dirty flag: set by invalidateAll, checked by hasPendingBindings
 * and cleared by executeBindings. No variables or field observers are involved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageOnlyBinding2 extends ChipBinding {

    /**
     * Nonzero means a rebind is pending. It starts at -1 and is set to 1 as soon as the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ImageOnlyBinding2(View view, DataBindingComponent component) {
        // Slot 0 of the one-entry array from mapBindings is the tagged ImageView, cast before it
        // reaches ChipBinding.
        super(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
