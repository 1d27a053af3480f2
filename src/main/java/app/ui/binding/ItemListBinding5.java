/*
 * Abstract holder for a list screen's views: plain views plus four included bindings. Three of
 * them supply shortcut fields copied in the constructor (`avatarView`, `listView`, `countText`).
 * It reserves four local field slots and declares layout id 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding5 extends ViewDataBinding {

    public ItemListBinding5(Object bindingComponent, View root, TopBarBinding header, ImageView avatar
        , PanelBinding2 footer, ItemBinding body, TextView titleText, TextView subtitleText
        , BottomBinding actionBinding, View divider
        ) {
        super(bindingComponent, root, 4);
        this.header = header;
        this.avatar = avatar;
        this.footer = footer;
        this.body = body;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionBinding = actionBinding;
        this.divider = divider;
        // `footer`, `body` and `actionBinding` are dereferenced here and must be non-null;
        // `header` is only stored.
        this.avatarView = this.footer.avatarView;
        this.listView = this.body.listView;
        this.countText = this.actionBinding.countText;
    }

    public static final int LAYOUT_ID = 0;
    public final TopBarBinding header;
    public final ImageView avatar;
    public final PanelBinding2 footer;
    public final ItemBinding body;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BottomBinding actionBinding;
    public final View divider;
    public final ImageView avatarView;
    public final RecyclerView listView;
    public final TextView countText;
}
