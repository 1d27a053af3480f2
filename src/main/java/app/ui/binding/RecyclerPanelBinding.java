/*
 * Abstract base for a panel layout with a RecyclerView, an image view and four include bindings,
 * plus an ItemViewModel field that is not set by the constructor. The constructor copies its
 * arguments to fields and takes countView out of the title row include. ViewDataBinding is told to
 * track four observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.ItemViewModel;

/**
 * Abstract binding for a panel with a list and several included bindings.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Mutable and not assigned in the constructor, so it is null until something sets it.
     */
    public ItemViewModel viewModel;

    public final TextBindingBase header;

    public final ImageView avatarView;

    public final LabelBinding titleView;

    public final IconBinding footerView;

    public final TitleRowBinding badgeView;

    public final RecyclerView listView;

    public final TextView countView;

    static {
        NONE = 0;
    }

    public RecyclerPanelBinding(Object obj, View view, TextBindingBase textBindingBase,
            ImageView imageView, LabelBinding labelBinding,
            IconBinding iconBinding, TitleRowBinding titleRowBinding,
            RecyclerView recyclerView) {
        // Four matches the four include bindings passed in.
        super(obj, view, 4);



        this.header = textBindingBase;
        this.avatarView = imageView;
        this.titleView = labelBinding;
        this.footerView = iconBinding;
        this.badgeView = titleRowBinding;
        this.listView = recyclerView;

        ImageView headerImage = textBindingBase.imageView;
        TextView labelText = labelBinding.textView;
        // The text-base, label and title-row bindings are all dereferenced here, so none may be
        // null.
        this.countView = titleRowBinding.textView;
    }

    public abstract void bindItem(ItemViewModel item);
}
