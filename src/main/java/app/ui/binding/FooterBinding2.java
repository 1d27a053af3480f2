package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.CampaignDialogViewModel;

/** Binding of an included layout; its parent layout's binding reads editText, itemList. */
public abstract class FooterBinding2 extends ViewDataBinding {

    public final EditText editText;

    public final RecyclerView itemList;

    protected FooterBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, EditText editText, RecyclerView itemList) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.editText = editText;
        this.itemList = itemList;
    }

    protected CampaignDialogViewModel mViewModel;

    public abstract void setViewModel(CampaignDialogViewModel viewModel);
}
