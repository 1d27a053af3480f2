package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextItemBinding6 extends TextViewBinding {

    public long dirtyFlags;

    /**
     * The root view itself is the TextView, so bf is asked for a single slot and slot 0 is cast.
     */
    public TextItemBinding6(View indices, androidx.databinding.G initializer) {
        super(initializer, indices, (TextView) ViewDataBinding.bf(initializer, indices, 1, null, null)[0]);
        dirtyFlags = -1L;
        textView.setTag((Object) null);
        indices.setTag(R.id.iv0, (Object) this);
        this.ag();
        return;
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
    }

    /**
     * Every local field change is rejected.
     */
    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void ag() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.bH();
    }

    @Override
    public final boolean b9(int i, Object value) {
        return true;
    }
}
