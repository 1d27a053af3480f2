/*
 * Abstract data-binding holder for a screen layout. The constructor receives the root view, six
 * included child bindings and several plain views, and stores them in final fields. It then copies
 * often-used inner views out of the toolbar, title, footer, list and search children so callers
 * can reach them directly. Because those copies read from the children, each of those five must be
 * non-null or construction throws a NullPointerException. No binding logic runs here; the concrete
 * subclass supplies it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTopBarBinding extends ViewDataBinding {

    public ActivityTopBarBinding(Object _bindingComponent, View _root
            , BaseItemBinding header, IconBinding3 toolbar, ThumbBinding title, ImageRowBaseBinding footer
            , LinearLayout contentInfo, ListScreenBinding details, TextView badgeInfo, HeaderBinding2 container
            , TextView avatarBinding, TextView iconBinding) {
        // The 6 is the number of observable local field slots that ViewDataBinding reserves for
        // this binding.
        super(_bindingComponent, _root, 6);
        this.headerBinding = header;
        this.toolbarBinding = toolbar;
        this.titleBinding = title;
        this.footerBinding = footer;
        this.contentLayout = contentInfo;
        this.listBinding = details;
        this.backButton = badgeInfo;
        this.searchBinding = container;
        this.subtitleView = avatarBinding;
        this.captionView = iconBinding;

        ImageView bottomTab = toolbarBinding.imageView;
        this.logoView = titleBinding.imageView;
        this.closeButton = footerBinding.imageView;

        // The root layout, the list and both labels come from the list screen binding, two of them
        // through its nested title and footer bindings, so these lines depend on that layout's
        // inner structure.
        this.rootLayout = listBinding.rootLayout;
        this.recyclerList = listBinding.listView;
        this.primaryLabel = listBinding.titleBinding.textView;
        this.secondaryLabel = listBinding.footerBinding.textView;
        this.counterLabel = searchBinding.textView;
    }

    public static final int ROOT_INDEX = 0;
    public final BaseItemBinding headerBinding;
    public final IconBinding3 toolbarBinding;
    public final ThumbBinding titleBinding;
    public final ImageRowBaseBinding footerBinding;
    public final LinearLayout contentLayout;
    public final ListScreenBinding listBinding;
    public final TextView backButton;
    public final HeaderBinding2 searchBinding;
    public final TextView subtitleView;
    public final TextView captionView;
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView counterLabel;
    public final RecyclerView recyclerList;
    public final ImageView logoView;
    public final TextView secondaryLabel;
    public final TextView primaryLabel;
}
