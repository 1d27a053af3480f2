/*
 * Abstract binding base with no observed fields (the 0 passed to ViewDataBinding) whose subclasses
 * implement updateViews. Its inflate helper returns whatever binding DataBindingUtil produces for
 * the dialog layout, typed as this base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.meldedor.videocall.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBaseBinding2(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void updateViews();

    /** Inflates R.layout.dialog_auto_dismiss (TitleBarBinding3's layout: jdq). */
    public static ItemBaseBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_auto_dismiss, null, false);
    }
}
