/*
 * Abstract base for a list screen binding: a progress bar, a RecyclerView and two included
 * bindings. It also copies one nested view out of each include, so both includes must be non-null
 * when passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final RecyclerBindingBase contentContainer;

    public final RecyclerView itemList;

    public final HeaderLayoutBinding headerLayout;

    public final TextView titleText;

    public ProgressListBinding(final Object obj, final View view, final ProgressBar progressBar, final RecyclerBindingBase contentContainer, final RecyclerView itemList, final HeaderLayoutBinding headerLayout) {
        // The 2 gives one observable local field slot for each of the two included bindings.
        super(obj, view, 2);
        this.progressBar = progressBar;
        this.contentContainer = contentContainer;
        this.itemList = itemList;
        this.headerLayout = headerLayout;
        // listView is the content include's RecyclerView, and titleText is the header include's
        // TextView. Both are read once, at construction.
        this.listView = this.contentContainer.recyclerView;
        this.titleText = this.headerLayout.textView;
    }

    public static final int NO_OPTION = 0;
}
