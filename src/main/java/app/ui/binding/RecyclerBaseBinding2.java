/*
 * Holds the views of a list screen made of header, footer, toolbar, search bar, list, empty and
 * loading blocks. It also copies selected inner views of those blocks into direct fields. Only the
 * constructor sets state, and every field is final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;

// Base binding class for data binding generation
public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final RecyclerView listView;

    public final FooterBlockBinding footerBlock;

    public final NoScrollBarRecyclerView recyclerView;

    public final ToolbarBlockBinding toolbarBlock;

    public final HeaderBlockBinding headerBlock;

    public final ImageView emptyImage;

    public final EmptyBlockBinding emptyBlock;

    public final TextView emptyText;

    public final ListBlockBinding listBlock;

    public final LoadingBinding loadingBlock;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final SearchBarBinding2 searchBlock;

    public RecyclerBaseBinding2(Object obj, View view, HeaderBlockBinding headerBlock,
        FooterBlockBinding footerBlock, ToolbarBlockBinding toolbarBlock, SearchBarBinding2 searchBlock,
        ListBlockBinding listBlock, ConstraintLayout rootLayout, NoScrollBarRecyclerView recyclerView,
        EmptyBlockBinding emptyBlock, LoadingBinding loadingBlock) {
        // Reserves seven local field ids for observed values.
        super(obj, view, 7);
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.toolbarBlock = toolbarBlock;
        this.searchBlock = searchBlock;
        this.listBlock = listBlock;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyBlock = emptyBlock;
        this.loadingBlock = loadingBlock;
        // Reading inner views dereferences searchBlock, listBlock and its textBlock, emptyBlock
        // and loadingBlock, so all of them must be non-null; headerBlock, footerBlock and
        // toolbarBlock are only stored.
        ImageView searchImage = searchBlock.imageView;
        // emptyImage and listView both come from listBlock, while emptyText comes from emptyBlock.
        this.emptyImage = listBlock.imageView;
        this.listView = listBlock.recyclerView;
        TextView listText = listBlock.textBlock.textView;
        this.emptyText = emptyBlock.textView;
        this.divider = loadingBlock.dividerView;
    }
    public static final int ROOT_ID = 0;
}
