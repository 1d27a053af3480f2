/*
 * Binds a FrameLayout root with one id-mapped image and no variables or observed data.
 * invalidateAll marks a pass as pending, and executeBindings only clears that mark, so the binding
 * does no more than keep its pending state accurate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class FrameOverlayBinding extends FrameBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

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
      // Any id is reported as set and nothing is stored.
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
  public FrameOverlayBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: 0 for the root frame and 1 for the image mapped in the static block.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FrameOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
      , (FrameLayout) root
      );
    // frameLayout is the root here, so this clears the root's layout marker before the binding tag
    // is set on it.
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  static {
        // Slot 1 must match the ImageView cast in the private constructor.
        sViewsWithIds.put(R.id.j85, 1);
  }
}
