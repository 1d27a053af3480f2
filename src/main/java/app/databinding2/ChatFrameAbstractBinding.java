/*
 * Abstract data-binding holder for a layout whose root is paired with one ImageView. It keeps
 * public NumberedTitleFeedItem and RoomCallAdapter slots and leaves setting them, plus an Integer
 * level, to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.feed.NumberedTitleFeedItem;
import app.ui5.RoomCallAdapter;

public abstract class ChatFrameAbstractBinding extends ViewDataBinding {

  public final ImageView imageView;

  public NumberedTitleFeedItem frame;
  public RoomCallAdapter presenter;

  public ChatFrameAbstractBinding(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
  public abstract void setFrame(NumberedTitleFeedItem model);

  public abstract void setPresenter(RoomCallAdapter model);

  public abstract void setLevel(java.lang.Integer model);
}
