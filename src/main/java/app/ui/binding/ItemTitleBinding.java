/*
 * Binds a one-view layout whose root is a TextView, handed to the superclass as value. It has no
 * variables and observes no fields, so its single dirty bit only marks that a bind was requested.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemTitleBinding extends ItemValueBaseBinding {
  public long mDirtyFlags = -1;

  public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
    // A one-slot mapping with no include or id tables yields the root view at slot 0.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.value.setTag(null);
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
      // There is nothing to evaluate, so execution only clears the flag set by invalidateAll.
      mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(int localFieldId, Object obj, int fieldId)  {
    return false;
  }
}
