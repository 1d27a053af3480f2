/*
 * Abstract binding for the bottom list dialog layout that holds a RecyclerView, an empty-state
 * TextView, an included ItemBinding and a BottomListDialogFragment variable; inflate builds the
 * concrete RecyclerListBinding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import com.meldedor.videocall.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.BottomListDialogFragment;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BottomListDialogFragment item;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ItemBinding contentBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding2(Object obj, View view, RecyclerView recyclerView, TextView textView, ItemBinding itemBinding) {
        // Passes 1 as the local field count, where the other base bindings here pass 0.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.emptyView = textView;
        this.contentBinding = itemBinding;
    }

    public abstract void setItem(BottomListDialogFragment bottomListDialogFragment);

    /** Inflates R.layout.dialog_bottom_list and binds it through the concrete RecyclerListBinding. */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        return new RecyclerListBinding(inflater.inflate(R.layout.dialog_bottom_list, null, false), null);
    }
}
