package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import app.dialogs.CampaignDialogViewModel;

/** Binding of an included layout; its parent layout's binding reads imageView. */
public abstract class BodyBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected BodyBinding(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView imageView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.imageView = imageView;
    }

    protected CampaignDialogViewModel mViewModel;

    public abstract void setViewModel(CampaignDialogViewModel viewModel);
}
