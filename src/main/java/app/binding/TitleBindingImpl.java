/*
 * Binds a layout whose root is a single TextView, stored as textView; with no expressions,
 * rebinding only resets dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;
import com.meldedor.videocall.square.activity.MomentActivity;

public final class TitleBindingImpl extends TextBinding {
    public TitleBindingImpl(View root, DataBindingComponent binder) {
        this(root, binder, mapBindings(binder, root, 1, null, null));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object signer, int nonce) {
        return false;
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
            // Bit 2 marks a full rebind; hasPendingBindings stays true until executeBindings sets
            // the word to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setActivity(MomentActivity aView) {
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Variable id 19 is accepted after a cast to MomentActivity, which throws
        // ClassCastException for another type; the value is discarded, like in the empty
        // setActivity, and other ids return false.
        if (19 == variableId) {
            MomentActivity activity = (MomentActivity) value;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Initialised to -1 so the binding reads as pending until invalidateAll in the constructor
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    private TitleBindingImpl(View root, DataBindingComponent binder, Object[] bindings) {
        super(binder, root, (TextView) root);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
