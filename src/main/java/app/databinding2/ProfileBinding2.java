/*
 * Abstract binding for a profile layout that holds two nested bindings, a ChatFrameBaseBinding
 * header and an AvatarImageBinding badge. It also holds avatar and frame ImageViews and a name
 * text view, with ImageFeedItem and RoomCallAdapter slots set by subclass setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;

public abstract class ProfileBinding2 extends ViewDataBinding {

  public final ChatFrameBaseBinding header;
  public final AvatarImageBinding badge;
  public final ImageView avatarView;
  public final ImageView frameView;
  public final AppCompatTextView nameView;

  public ImageFeedItem profileInfo;
  public RoomCallAdapter presenter;

  public ProfileBinding2(Object bindingComponent, View root, ChatFrameBaseBinding header, AvatarImageBinding badge, ImageView avatarView, ImageView frameView, AppCompatTextView nameView) {
    // Passing 2 reserves two observed local-field slots in ViewDataBinding, unlike the 0 used by
    // the single-view bindings.
    super(bindingComponent, root, 2);
    this.header = header;
    this.badge = badge;
    this.avatarView = avatarView;
    this.frameView = frameView;
    this.nameView = nameView;
  }
  public abstract void setChatFrame(ImageFeedItem model);

  public abstract void setPresenter(RoomCallAdapter model);
}
