package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds only the divider at slot 0. There are no variables or observed fields, so the flags just
 * record whether a pass is pending.
 */
public final class ViewOnlyBinding extends ViewBaseBinding {

    /**
     * Holds -1 until the constructor's ag() sets it to 1. E() then clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public final View divider;

    public ViewOnlyBinding(View _root, androidx.databinding.G _bindingComponent) {
        Object[] bindings = ViewDataBinding.bf(_bindingComponent, _root, 1,
                null, null);

        super(_root, _bindingComponent);
        this.divider = (View) bindings[0];
        this.divider.setTag(null);

        _root.setTag(R.id.iv0, this);

        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
        }

        return true;
    }

    @Override
    public final void ag() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b9(int variableId, Object variable) {
        return true;
    }
}
