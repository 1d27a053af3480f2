/*
 * Holds four included rank layouts for a list screen, with four observer slots for changes to
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RoomBaseBinding extends ViewDataBinding {
    public final RankEmptyBinding header;
    public final RankHeaderBinding footer;
    public final RankTitleBinding subtitle;
    public final RankItemBinding title;

    public RoomBaseBinding(Object bindingComponent, View view, RankEmptyBinding rankEmptyBinding, RankHeaderBinding rankHeaderBinding, RankTitleBinding rankTitleBinding, RankItemBinding rankItemBinding) {
        super(bindingComponent, view, 4);
        this.header = rankEmptyBinding;
        this.footer = rankHeaderBinding;
        this.subtitle = rankTitleBinding;
        this.title = rankItemBinding;
        // Reading each include's view dereferences it, so a null include throws during
        // construction.
        ImageView imageView = this.header.imageView;
        ImageView imageView2 = this.footer.imageView;
        TextView textView = this.subtitle.textView;
        TextView textView2 = this.title.textView;
    }
}
