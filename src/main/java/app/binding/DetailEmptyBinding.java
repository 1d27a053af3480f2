package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;

/**
 * Binding of the moment detail's included footer: the empty-list layout (MomentDetailBinding.emptyView). MomentDetailBindingImpl hands it the screen's user and view model.
 */
public abstract class DetailEmptyBinding extends ViewDataBinding {
  public final LinearLayout emptyLayout;

  /** Set through setUser. */
  @Nullable
  public MomentCommentFragment user;

  /** Set through setViewModel. */
  @Nullable
  public MomentCommentViewModel viewModel;

  protected DetailEmptyBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final LinearLayout emptyLayout) {
    super(_bindingComponent, _root, localFieldCount);
    this.emptyLayout = emptyLayout;
  }

  public abstract void setUser(@Nullable MomentCommentFragment user);

  public abstract void setViewModel(@Nullable MomentCommentViewModel viewModel);
}
