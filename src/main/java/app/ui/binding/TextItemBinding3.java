package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Single-view binding. With a count of 1 and no includes or id map, bf returns only the root,
 * which is the TextView.
 */
public final class TextItemBinding3 extends TitleBinding2  {
    /**
     * Field initializers run after the superclass constructor, so this reads 0 during it and -1
     * until ag() sets 0x1.
     */
    public long dirtyFlags = -1L;
    public TextItemBinding3(View view ,G bindingComponent) {
        super(bindingComponent,view, (TextView) ViewDataBinding.bf( bindingComponent,view,
                1, (ViewDataBinding.z) null, (android.util.SparseIntArray) null)[0]     );
        this.textView.setTag(null);

        {
            view.setTag(R.id.iv0, this);
        }
        ag();
    }


    /**
     * Has no observed fields, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        bH();
    }


    @Override
    public final boolean b9(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
