/*
 * Holds the root view of a ViewDataBinding as a RecyclerView row and keeps the binding for later
 * updates.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
    }

    /**
     * This constructor leaves binding null.
     */
    public BindingViewHolder(View view) {
        super(view);
    }
}
