/*
 * Abstract binding for a layout with one ImageView. It stores a LinkFeedItem user and a
 * RoomCallAdapter presenter, and a subclass must supply the setters that fill them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.feed.LinkFeedItem;
import app.ui5.RoomCallAdapter;

public abstract class ImageItemBinding4 extends ViewDataBinding {

  public final ImageView imageView;

  public LinkFeedItem user;
  public RoomCallAdapter presenter;

  public ImageItemBinding4(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
  public abstract void setUser(LinkFeedItem model);

  public abstract void setPresenter(RoomCallAdapter model);
}
