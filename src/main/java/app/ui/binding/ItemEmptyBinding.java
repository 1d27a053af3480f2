/*
 * Binds a one-view layout whose root is a plain View, handed to the superclass as spacer. It holds
 * no variables and observes no fields, so binding work is only the dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemEmptyBinding extends ItemSpacerBaseBinding {
  public long mDirtyFlags = -1;

  public ItemEmptyBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no tables: the mapped view is the root itself.
    super(bindingComponent, root, (View) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.spacer.setTag(null);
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
      // Execution only clears the bit that invalidateAll set to 1.
      mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(int localFieldId, Object obj, int fieldId)  {
    return false;
  }
}
