/*
 * Binds a one-view layout whose root is a TextView. The view is only type-checked and untagged,
 * not handed to the superclass. There are no variables or observed fields, and the single dirty
 * bit marks a requested bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ItemTextBinding extends ItemTextBaseBinding {
  public long mDirtyFlags = -1;

  public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
    // The superclass is built from the root and component alone, and mapping runs after it
    // returns.
    super(root, bindingComponent);
    // The one-slot array holds the root, so the cast on the next line fails unless the root is a
    // TextView.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll()  {
    synchronized(this) {
      this.mDirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings()  {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) { return true; }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Execution only clears the bit; nothing is bound.
      this.mDirtyFlags = 0;
    }
  }

  public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId)  {
    return false;
  }
}
