package app.databinding2;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;

/**
 * Binding for one MarqueeTextView, read from slot 0 of the bf array. A view of another type there
 * fails the cast.
 */
public final class MarqueeItemBinding
        extends MarqueeTextBindingBase {

    public long dirtyFlags;

    public MarqueeItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (MarqueeTextView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // ag() below turns this -1 into 1.
        this.dirtyFlags = -1L;
        this.marqueeText.setTag(null);
        view.setTag(R.id.iv0, this);
        // Called after the tags are set so bH runs on a complete binding.
        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean aI(int i,
                            int fieldId,
                            Object object) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean b9(int i,
                            Object object) {
        return true;
    }
}
