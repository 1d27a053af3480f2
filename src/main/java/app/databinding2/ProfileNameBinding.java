/*
 * Fills a TextView that is also the layout root with a combo count taken from a LinkFeedItem's
 * linkTarget GiftMessage. setItem, or setVariable with id 10, stores the item and sets dirty bit
 * 0x1. executeBindings builds the "x"-prefixed text and passes it to
 * TextViewBindingAdapter.setText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.LinkFeedItem;
import app.message2.GiftMessage;
import app.ui5.RoomCallAdapter;

import com.meldedor.videocall.R;

public class ProfileNameBinding extends TextBaseBinding {
  public long dirtyFlags = -1L;

  public ProfileNameBinding(View root, DataBindingComponent bindings) {
    super(bindings, root, (TextView) root);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is the full-rebind bit, and it replaces the initial -1 so that the first executeBindings
      // pass sets the text.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 10 sets the item. Id 1 is accepted and returns true but keeps nothing, and other ids
    // return false.
    if (10 == variableId) {
      setItem((LinkFeedItem) variable);
    }
    else if (1 == variableId) {
      RoomCallAdapter presenter = (RoomCallAdapter) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(LinkFeedItem item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and clear happen together so that bits set during binding survive for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemComboAmountString = null;
    LinkFeedItem item = this.item;
    GiftMessage itemLinkTarget = null;

    // A mask of 0x5 fires on the constructor's 4 or on setItem's 1.
    if ((dirtyFlags & 0x5L) != 0) {
      itemLinkTarget = (item != null) ? item.linkTarget : null;

      if (itemLinkTarget != null) {
        // For example, a combo amount of 3 gives "x3". A null item or null linkTarget leaves the
        // text null, and that null is still passed to setText below.
        itemComboAmountString = "x" + itemLinkTarget.getSingleComboAmount();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemComboAmountString);
    }
  }

  @Override
  public final void setPresenter(RoomCallAdapter presenter) {}
}
