/*
 * Binds a one-view layout whose root is a plain View, handed to the superclass as spacer. With no
 * variables or observed fields, its dirty bit only marks that a bind was requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemDividerLineBinding extends ItemSpacerBinding {
  public long mDirtyFlags = -1;

  public ItemDividerLineBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of a one-slot mapping with no includes or ids is the root view.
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
      // Execution evaluates nothing and only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(int localFieldId, Object obj, int fieldId)  {
    return false;
  }
}
