/*
 * Exposes a list screen's root layout and three included blocks, plus two recycler views taken
 * from inside two of those blocks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Base binding class for data binding generation
public abstract class ListBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ListHeaderBinding3 contentBlock;

    public final RecyclerView topList;

    public final ToolbarBinding6 headerBlock;

    public final RecyclerView bottomList;

    public final ListFooterBinding2 footerBlock;

    public ListBaseBinding(Object obj, View view, LinearLayout rootLayout,
        ToolbarBinding6 headerBlock, ListHeaderBinding3 contentBlock, ListFooterBinding2 footerBlock) {
        // Reserves three local field ids for observed values.
        super(obj, view, 3);
        this.rootLayout = rootLayout;
        this.headerBlock = headerBlock;
        this.contentBlock = contentBlock;
        this.footerBlock = footerBlock;
        // Reads recyclerView from headerBlock and contentBlock, so both must be non-null at
        // construction.
        this.topList = headerBlock.recyclerView;
        LinearLayout contentContainer = contentBlock.container;
        this.bottomList = contentBlock.recyclerView;
    }
    public static final int ROOT_ID = 0;
}
