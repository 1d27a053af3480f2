package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.moment.comment.MomentCommentFragment;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  /**
   * A plain int that is always 0, not a view-id map.
   */
  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  /**
   * This is a separate view from _root, the layout root passed to super.
   */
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
  
  /**
   * Null until setUser is called.
   */
  @Nullable
  public MomentCommentFragment user;

  public FragmentCommentBinding(final Object _bindingComponent, final View _root, final View root,
      final AvatarImageView avatar, final TextView nameText, final TextView timeText,
      final ImageView iconImage, final TextView replyText, final TextView likeText) {
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.replyText = replyText;
    this.likeText = likeText;
  }

  public abstract void setUser(@Nullable MomentCommentFragment user);
}
