package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ark.ContainerDialog;

/** Binding of an included layout; its parent layouts' bindings read nameLabel, roleLabel, rootRow and timeInclude and pass down their data holder. */
public abstract class ListFooterBinding extends ViewDataBinding {

    public final TextView nameLabel;

    public final TextView roleLabel;

    public final LinearLayout rootRow;

    public final ListTimeBinding timeInclude;

    protected ListFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView nameLabel, TextView roleLabel, LinearLayout rootRow, ListTimeBinding timeInclude) {
        super(bindingComponent, root, localFieldCount);
        this.nameLabel = nameLabel;
        this.roleLabel = roleLabel;
        this.rootRow = rootRow;
        this.timeInclude = timeInclude;
    }

    public abstract void setDataHolder(ContainerDialog dataHolder);
}
