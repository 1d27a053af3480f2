package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.moment.adapter.MomentCommentDiffCallback;

import com.meldedor.videocall.data.model.moment.MomentComment;

/**
 * Binding of a moment comment row's included action layout; AbstractHeaderBinding keeps its actionView. LayoutBinding41 pushes the comment and the list's presenter into it.
 */
public abstract class ActionLayoutBinding extends ViewDataBinding {
  public final View actionView;

  /** Set through setComment. */
  @Nullable
  public MomentComment comment;

  /** Set through setPresenter. */
  @Nullable
  public MomentCommentDiffCallback presenter;

  protected ActionLayoutBinding(final Object _bindingComponent, final View _root, final int localFieldCount, final View actionView) {
    super(_bindingComponent, _root, localFieldCount);
    this.actionView = actionView;
  }

  public abstract void setComment(@Nullable MomentComment comment);

  public abstract void setPresenter(@Nullable MomentCommentDiffCallback presenter);
}
