package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lib_earn list screen binding (DialogBinding): banner, search bar and message includes,
 * the content layout, a list and two plain views (named by their slot in the subclass's table).
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View view6;
    @NonNull
    public final BaseBannerBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View view2;
    @NonNull
    public final SearchBarBinding footerBinding;
    @NonNull
    public final MessageBinding headerBinding;

    public LayoutBindingBase(@Nullable Object bindingComponent, @NonNull View rootView, ConstraintLayout root,
            View view6, BaseBannerBinding header, RecyclerView recyclerView, View view2,
            SearchBarBinding footerBinding, MessageBinding headerBinding) {
        // Three observed local fields: the three includes.
        super(bindingComponent, rootView, 3);
        this.root = root;
        this.view6 = view6;
        this.header = header;
        this.recyclerView = recyclerView;
        this.view2 = view2;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }
}
