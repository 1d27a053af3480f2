package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.meldedor.videocall.R;

/**
 * Leaf binding with one slot; its base receives only the root view and the G.
 */
public final class LabelBindingImpl extends BaseItemBinding
{
    public long mDirtyFlags;
    
    public LabelBindingImpl(final View view, final androidx.databinding.G g) {
        this(view, g, bf(g, view, 1, null, null));
    }
    
    // The layout's views are mapped once, before the base constructor runs.
    private LabelBindingImpl(final View view, final androidx.databinding.G g, final Object[] bindings) {
        // The TextView at slot 0 is untagged below but kept in no field.
        super(view, g);
        this.mDirtyFlags = -1L;
        ((TextView)bindings[0]).setTag((Object)null);
        view.setTag(R.id.iv0, (Object)this);
        this.ag();
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean aI(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean aN() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void ag() {
        synchronized (this) {
            // Bit 1 is the only flag: ag sets it and E clears it.
            this.mDirtyFlags = 1L;
        }
        this.bH();
    }
    
    @Override
    public final boolean b9(final int n, final Object o) {
        return true;
    }
}
