/*
 * Binds a two-slot layout whose root is a ConstraintLayout holding one id-mapped image, with no
 * variables and no observed data. The dirty mask only records whether a pass is pending;
 * executeBindings clears it and updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.BackgroundItemBinding;

import com.meldedor.videocall.R;

public final class ConstraintOverlayBinding extends BackgroundItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ConstraintOverlayBinding(View root, DataBindingComponent bindingComponent) {
    // Slot 0 is the root and slot 1 is the image found through the id table in the static block.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ConstraintOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
      , (ConstraintLayout) root
      );
    ((ConstraintLayout) secondView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-bits starting mask with 0x1, so hasPendingBindings stays true until the
    // first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  static {
        // Maps the image id to slot 1, the slot the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.j85, 1);
  }
}
