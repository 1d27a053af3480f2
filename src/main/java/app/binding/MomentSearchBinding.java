/*
 * Base class for the moment search binding: it stores a container, a list and four included child
 * bindings. It exposes often-used views copied out of those children as direct fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.lib_commons.widget.CustomProgressView;

public abstract class MomentSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final ConstraintLayout container;
    public final TextView countText;
    public final MomentSearchFooterBinding footerBinding;
    public final RecyclerView listView;
    public final MomentSearchHeaderBinding headerBinding;
    public final InputBinding inputBinding;
    public final ContentBinding emptyBinding;
    public final ConstraintLayout avatarView;
    public final ImageView closeButton;
    public final ImageView iconView;
    public final CustomProgressView progressView;
    public final TextView emptyText;
    public final EditText inputField;
    public final TextView titleText;

    static {
        DEFAULT_FLAG = 0;
    }

    public MomentSearchBinding(Object root, View containerView, ConstraintLayout parent, MomentSearchHeaderBinding header, InputBinding input, RecyclerView list, ContentBinding empty, MomentSearchFooterBinding footer) {
        // 4 is the number of observed fields, one per child binding, matching the four indexes
        // MomentBindingImpl handles in onFieldChange.
        super(root, containerView, 4);
        this.container = parent;
        this.headerBinding = header;
        this.inputBinding = input;
        this.listView = list;
        this.emptyBinding = empty;
        this.footerBinding = footer;
        // These reads dereference the children, and iconView and emptyText go two levels down
        // through the header's iconBinding and labelBinding, so every child must be non-null here
        // or construction throws NullPointerException.
        this.avatarView = this.headerBinding.avatar;
        this.closeButton = this.headerBinding.backIcon;
        this.iconView = this.headerBinding.iconBinding.imageView;
        this.progressView = this.headerBinding.progressBar;
        this.emptyText = this.headerBinding.labelBinding.textView;
        // The remaining views come from the input, content and footer children rather than the
        // header.
        this.inputField = this.inputBinding.inputText;
        this.titleText = this.emptyBinding.tabDynamic;
        this.countText = this.footerBinding.tabFragmentFactoryFb;
    }
}
