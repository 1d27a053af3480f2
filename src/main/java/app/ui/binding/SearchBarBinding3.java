/*
 * Abstract base for a search screen binding that holds a Group, three included bindings, a
 * divider, an empty-state text and shortcuts into the includes. The static inflate builds the
 * layout and wraps it in EmptyStateBinding2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

public abstract class SearchBarBinding3 extends ViewDataBinding {
    public SearchBarBinding3(Object object, View view, Group group, SearchHeaderBinding searchHeaderView, SearchFooterBinding searchFooterViewBinding, ResultsBinding searchResultsBinding, View view2, TextView textView) {
        // Three local field ids, one for each included binding.
        super(object, view, 3);
        this.searchGroup = group;
        this.searchHeaderBinding = searchHeaderView;
        this.searchFooterBinding = searchFooterViewBinding;
        this.resultsBinding = searchResultsBinding;
        this.divider = view2;
        this.emptyText = textView;
        // Shortcuts are read from the includes here, so each include must be non-null; iconView
        // reaches two levels down through the header's iconBinding.
        this.inputView = searchHeaderView.inputView;
        this.iconView = searchHeaderView.iconBinding.iconView;
        // The footer's icon is read into a local only, and no field holds it.
        ImageView iconAltView = searchFooterViewBinding.iconView;
        this.listView = searchResultsBinding.listView;
    }

    public static final int NO_ID = 0;
    public final Group searchGroup;
    public final SearchHeaderBinding searchHeaderBinding;
    public final SearchFooterBinding searchFooterBinding;
    public final ResultsBinding resultsBinding;
    public final View divider;
    public final TextView emptyText;
    public final EditText inputView;
    public final ImageView iconView;
    public final RecyclerView listView;

    /** Inflates R.layout.activity_search and binds it through the concrete EmptyStateBinding2. */
    public static SearchBarBinding3 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // layout params from a parent; the second null is the binding component.
        return new EmptyStateBinding2(inflater.inflate(R.layout.activity_search, null, false), null);
    }
}
