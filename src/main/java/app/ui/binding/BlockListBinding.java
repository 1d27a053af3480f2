/*
 * Inflates the block list screen layout and wraps its root in a binding that looks up three views
 * by id once, in the constructor. Both inflate variants end in bind, which passes no binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.activity_block_list, used by BlockListActivity: the toolbar row (back button
 * and title, read through ToolbarViews), the pull-to-refresh container and the list, found by id.
 */
public class BlockListBinding extends RootOnlyBinding {

    @NonNull
    public final View toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    protected BlockListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // Lookups happen once; the fields keep whatever findViewById returned for these ids.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static BlockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters but attachToRoot is false; attaching is done
        // by hand afterwards, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_block_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockListBinding bind(@NonNull View view) {
        return new BlockListBinding(view, null);
    }
}
