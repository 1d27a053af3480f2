package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.CustomCircleProgressBar;

/** Binding of an included layout; its parent layout's binding reads progressBar. */
public abstract class InfoPanelInclude extends ViewDataBinding {

    public final CustomCircleProgressBar progressBar;

    protected InfoPanelInclude(Object bindingComponent, View root, int localFieldCount, CustomCircleProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
