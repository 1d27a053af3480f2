package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.meldedor.videocall.R;

/**
 * Binds one TextView and keeps no bound value; setCallInfo stores nothing, so E() only clears the
 * flags.
 */
public final class TextBinding extends TextBaseBinding {

    public long dirtyFlags;

    public TextBinding(View root, G component) {
        super(component, root, (TextView) ViewDataBinding.bf(component, root, 1, null, null)[0]);

        // Replaced by 2 when ag() runs at the end of the constructor.
        dirtyFlags = -1L;

        textView.setTag(null);

        root.setTag(R.id.iv0, this);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        bH();
    }

    @Override
    public final boolean aI(final int localFieldId,
                            final int i,
                            final Object object) {
        // No fields are observed, so no notification marks this binding dirty.
        return false;
    }

    @Override
    public final void setCallInfo(final UserInfoActivity callInfo) {}

    @Override
    public final boolean b9(final int variableId, final Object variable) {
        boolean applied = true;

        switch (variableId) {
            case 22:
                setCallInfo((UserInfoActivity) variable);

                break;
            default:
                applied = false;
        }

        return applied;
    }
}
