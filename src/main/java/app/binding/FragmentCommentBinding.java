/*
 * Declares the abstract data-binding holder for a comment header layout: it keeps final references
 * to ten views and a nullable MomentCommentFragment variable. The static inflate methods build the
 * view tree and pass its root to bind, which wraps it in a concrete FragmentCommentBindingImpl.
 * Callers obtain an instance through inflate or bind and then supply the variable through setUser.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.moment.comment.MomentCommentFragment;
import com.meldedor.videocall.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  @NonNull
  public final View root;
  
  @NonNull
  public final AvatarImageView avatar;
  
  @NonNull
  public final TextView nameText;
  
  @NonNull
  public final TextView timeText;
  
  @NonNull
  public final ImageView iconImage;
  
  @NonNull
  public final TextView replyText;
  
  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView replyButton2;

  @NonNull
  public final TextView reportButton;
  
  @Nullable
  public MomentCommentFragment user;

  public FragmentCommentBinding(final Object _bindingComponent, final View _root, final View root,
      final AvatarImageView avatar, final TextView nameText, final TextView timeText,
      final ImageView iconImage, final TextView replyText, final TextView likeText,
      final ImageView moreButton, final TextView replyButton2, final TextView reportButton) {
    // The 2 passed to the base class is the number of local observable fields the binding tracks
    // for change callbacks.
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.replyText = replyText;
    this.likeText = likeText;
    this.moreButton = moreButton;
    this.replyButton2 = replyButton2;
    this.reportButton = reportButton;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so bind always receives the
    // layout's own root view and not the parent that LayoutInflater returns when it attaches. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view) {
    return new FragmentCommentBindingImpl(view, null);
  }

  public abstract void setUser(@Nullable MomentCommentFragment user);
}
