/*
 * Shared base for the chat-frame image bindings such as ChatFrameLowerLeftBinding. It holds the
 * one ImageView and the ImageFeedItem that the subclass reads in executeBindings; passing 0 up
 * means no observable local fields are tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;

public abstract class ChatFrameBaseBinding extends ViewDataBinding {

  public final ImageView imageView;

  public ImageFeedItem chatFrame;

  public ChatFrameBaseBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
  public abstract void setChatFrame(ImageFeedItem model);

  public abstract void setPresenter(RoomCallAdapter model);
}
