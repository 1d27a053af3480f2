package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;

/**
 * Binding of the moment detail's included comment input: its text field (MomentDetailBinding.inputField). MomentDetailBindingImpl hands it the screen's user and view model.
 */
public abstract class CommentInputBinding extends ViewDataBinding {
  public final EditText inputText;

  /** Set through setUser. */
  @Nullable
  public MomentCommentFragment user;

  /** Set through setViewModel. */
  @Nullable
  public MomentCommentViewModel viewModel;

  protected CommentInputBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final EditText inputText) {
    super(_bindingComponent, _root, localFieldCount);
    this.inputText = inputText;
  }

  public abstract void setUser(@Nullable MomentCommentFragment user);

  public abstract void setViewModel(@Nullable MomentCommentViewModel viewModel);
}
