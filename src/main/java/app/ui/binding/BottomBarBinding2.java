package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.effect.GiftAnimFragment;

/** Binding of an included layout; its parent layout's binding reads progressBar and sets item. */
public abstract class BottomBarBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public GiftAnimFragment item;

    protected BottomBarBinding2(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setItem(GiftAnimFragment item);
}
