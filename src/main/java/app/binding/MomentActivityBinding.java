/*
 * Declares the abstract binding for a moment screen. It holds the root layout, a comment input
 * include, an avatar image, a list, a refresh layout and a toolbar include. It also keeps shortcut
 * fields taken from inside those includes and a nullable MomentActivity variable, which is set
 * through setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.square.activity.MomentActivity;

public abstract class MomentActivityBinding extends ViewDataBinding {
  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  @NonNull
  public final ActivityInputBinding commentLayout;

  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView avatarView;
  
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  
  @NonNull
  public final MomentToolbarBinding toolbar;
  
  public final EditText inputField;

  public final ImageView sendButton;

  public final ConstraintLayout bottomBar;

  @Nullable
  public MomentActivity activity;

  public MomentActivityBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout rootView, final ActivityInputBinding commentLayout,
      final ImageView avatarView, final RecyclerView recyclerView,
      final SwipeRefreshLayout refreshLayout, final MomentToolbarBinding toolbar) {
    // The base binding tracks 2 local observable fields.
    super(_bindingComponent, _root, 2);
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // The shortcut fields read from the include bindings, so commentLayout and toolbar must be
    // non-null when this constructor runs or it throws a NullPointerException. The input field,
    // send button and bottom bar are views inside those includes.
    this.inputField = this.commentLayout.inputText;
    this.sendButton = this.toolbar.sendLayout.imageView;
    this.bottomBar = this.toolbar.container;
    final TextView titleText = this.toolbar.titleLayout.textView;
  }

  public abstract void setActivity(@Nullable MomentActivity activity);
}
