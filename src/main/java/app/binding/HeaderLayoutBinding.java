package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.adapter.MomentCommentDiffCallback;

import com.meldedor.videocall.data.model.moment.MomentComment;

/**
 * Binding of a moment comment row's included header layout. LayoutBinding41 pushes the comment and the list's presenter into it.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

  /** Set through setComment. */
  @Nullable
  public MomentComment comment;

  /** Set through setPresenter. */
  @Nullable
  public MomentCommentDiffCallback presenter;

  protected HeaderLayoutBinding(final Object _bindingComponent, final View _root, final int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }

  public abstract void setComment(@Nullable MomentComment comment);

  public abstract void setPresenter(@Nullable MomentCommentDiffCallback presenter);
}
