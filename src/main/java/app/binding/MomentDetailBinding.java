/*
 * Base class for the moment detail binding: the constructor stores the two ConstraintLayouts, the
 * list, the refresh layout, two image views and three included child bindings, then copies the
 * input field and empty view out of those children. Subclasses supply setUser and setViewModel,
 * which fill the user and viewModel variables.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;

public abstract class MomentDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    public final ImageView avatar;

    public final ImageView cover;

    public final EditText inputField;

    public final DetailToolbarBinding toolbarBinding;

    public final RecyclerView recycler;

    public final ConstraintLayout headerLayout;

    public final CommentInputBinding headerBinding;

    public final DetailEmptyBinding footerBinding;

    public final LinearLayout emptyView;

    public final SwipeRefreshLayout refresh;

    public final ConstraintLayout rootLayout;

    /**
     * Assigned by setUser; MomentDetailBindingImpl pushes it into all three child bindings when it
     * rebinds.
     */
    public MomentCommentFragment user;

    public MomentCommentViewModel viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public MomentDetailBinding(Object root, View containerView, ConstraintLayout parent, RecyclerView list, ConstraintLayout header, CommentInputBinding input, DetailEmptyBinding footer, ImageView bg, ImageView widget, SwipeRefreshLayout layout, DetailToolbarBinding bar) {
        // 3 is the number of observed fields, one for each included child binding.
        super(root, containerView, 3);
        this.rootLayout = parent;
        this.recycler = list;
        this.headerLayout = header;
        this.headerBinding = input;
        this.footerBinding = footer;
        this.avatar = bg;
        this.cover = widget;
        this.refresh = layout;
        this.toolbarBinding = bar;
        // These reads dereference the children, so the input and footer bindings must be non-null
        // when this constructor runs or it throws NullPointerException.
        this.inputField = this.headerBinding.inputText;
        this.emptyView = this.footerBinding.emptyLayout;
        TextView title = this.toolbarBinding.toolbarTitle;
    }

    public abstract void setUser(MomentCommentFragment momentCommentFragment);
    public abstract void setViewModel(MomentCommentViewModel momentCommentViewModel);
}
