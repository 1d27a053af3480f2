/*
 * Holds an item card: an icon include, a title and a detail include, plus one text view taken out
 * of each include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ROOT_ID = 0;
    public final ItemIconBinding avatarView;
    public final ItemDetailBinding itemDetail;
    public final TextView itemTitle;
    public final TextView tvLeftNumber;
    public final TextView tvRightText;

    public ItemCardBaseBinding(Object bindingComponent, View view, ItemIconBinding itemIconBinding, TextView textView, ItemDetailBinding itemDetailBinding) {
        // Two observer slots, matching local field ids 0 and 1.
        super(bindingComponent, view, 2);
        this.avatarView = itemIconBinding;
        this.itemTitle = textView;
        this.itemDetail = itemDetailBinding;
        // Both includes must be non-null or construction throws here.
        this.tvLeftNumber = itemIconBinding.textView;
        this.tvRightText = itemDetailBinding.textView;
    }
}
