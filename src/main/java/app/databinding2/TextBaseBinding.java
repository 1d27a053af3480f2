/*
 * Abstract base for bindings that drive one TextView from a LinkFeedItem, such as
 * ProfileNameBinding. Subclasses implement setItem and setPresenter, and no local fields are
 * observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.LinkFeedItem;
import app.ui5.RoomCallAdapter;

public abstract class TextBaseBinding extends ViewDataBinding {

  public final TextView textView;

  public LinkFeedItem item;

  public TextBaseBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
  public abstract void setItem(LinkFeedItem model);

  public abstract void setPresenter(RoomCallAdapter model);
}
