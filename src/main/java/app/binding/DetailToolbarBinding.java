package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;

/**
 * Binding of the moment detail's included toolbar: its title. MomentDetailBindingImpl hands it the screen's user and view model.
 */
public abstract class DetailToolbarBinding extends ViewDataBinding {
  public final TextView toolbarTitle;

  /** Set through setUser. */
  @Nullable
  public MomentCommentFragment user;

  /** Set through setViewModel. */
  @Nullable
  public MomentCommentViewModel viewModel;

  protected DetailToolbarBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final TextView toolbarTitle) {
    super(_bindingComponent, _root, localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setUser(@Nullable MomentCommentFragment user);

  public abstract void setViewModel(@Nullable MomentCommentViewModel viewModel);
}
