/*
 * Binds a FrameLayout root holding an included overlay and a Lottie animation view, with no
 * variables of its own. It keeps a dirty mask and passes invalidation, pending checks and the
 * lifecycle owner on to the overlay. executeBindings clears the mask, then runs the overlay's
 * pending bindings. The static block builds the include's layout tag and registers the include and
 * the animation view's id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.MathUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

public final class LottieOverlayBinding extends LottieBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public LottieOverlayBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, the overlay include at 1 and the animation view at 2.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }
  private LottieOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (app.databinding2.OverlayBinding) bindings[1]
      , (LottieAnimationView) bindings[2]
      );
    ViewDataBinding overlayBinding = this.overlayBinding;
    if (overlayBinding != null) {
      // Makes the overlay's rebinds run through this binding's executeBindings.
      setContainedBinding(overlayBinding);
    }
    ((FrameLayout) root).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the invalidateAll bit is set; the overlay is invalidated separately on the next
        // line.
        dirtyFlags = 0x2L;
    }
    overlayBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this mask or the overlay has any.
    if (overlayBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.overlayBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 marks a change, setting 0x1.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The mask is cleared without being read, since no view here is updated from it.
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(overlayBinding);
  }
  /* flag mapping
      flag 0 (0x1L): overlayBinding
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
  static {
      // shift each printable character back into the 33..126 range
      String[] layouts = new String[1];
      char[] chars = new char[49];
      for (int i = 0; i < 49; i++) {
        // Each of the 49 characters is handled on its own; those outside 33..127 pass through
        // unchanged.
        int ch = "gzvtcevakpenwfgaxkgyartkxcvgaejcvacpkoa3839272773".charAt(i);
        if (ch <= 127 && ch >= 33) {
          int shifted = MathUtils.wrapModulo(ch, -33, 2, 94);
          // A negative result is raised by 94, then offset by 33.
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      layouts[0] = new String(chars);
      // Links slot 1 to the overlay layout using the built tag.
      includes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.n2v});
      sViewsWithIds = new SparseIntArray();
      // Slot 2 is the animation view cast in the private constructor.
      sViewsWithIds.put(R.id.jru, 2);
  }
}
