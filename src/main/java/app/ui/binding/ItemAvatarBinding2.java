/*
 * Binds a one-view layout whose root is an ImageView, handed to the superclass as avatar. It has
 * no variables and observes no fields, so its single dirty bit only records that a bind was
 * requested.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemAvatarBinding2 extends ItemAvatarBaseBinding {
  public long mDirtyFlags = -1;

  public ItemAvatarBinding2(DataBindingComponent bindingComponent, View root) {
    // With one slot, no includes and no id table, slot 0 is the root view itself.
    super(bindingComponent, root, (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.avatar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll()  {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // There is nothing to evaluate, so execution only clears the bit that invalidateAll set.
      mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(int localFieldId, Object obj, int fieldId)  {
    return false;
  }
}
