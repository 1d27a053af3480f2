package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import app.dialogs.CampaignDialogViewModel;

/** Binding of an included layout; its parent layout's binding reads toolbarIcon. */
public abstract class ToolbarBinding4 extends ViewDataBinding {

    public final ImageView toolbarIcon;

    protected ToolbarBinding4(Object bindingComponent, View bindingRoot, int localFieldCount, ImageView toolbarIcon) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.toolbarIcon = toolbarIcon;
    }

    protected CampaignDialogViewModel mViewModel;

    public abstract void setViewModel(CampaignDialogViewModel viewModel);
}
