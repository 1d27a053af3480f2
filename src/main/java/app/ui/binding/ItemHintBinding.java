/*
 * Binds a one-view layout whose root is a TextView, handed to the superclass as label. It has no
 * variables or observed fields, and its single dirty bit only tracks a requested bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemHintBinding extends ItemLabelBaseBinding {
  public long mDirtyFlags = -1;

  public ItemHintBinding(DataBindingComponent bindingComponent, View root) {
    // The one-slot mapping returns the root, so the root must be a TextView.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll()  {
    synchronized(this) {
      // 0x1 is the only bit in use; hasPendingBindings reports true while it is set.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings()  {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return true; }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(int localFieldId, Object obj, int fieldId)  {
    return false;
  }
}
