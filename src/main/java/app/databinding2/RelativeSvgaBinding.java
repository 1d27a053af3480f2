/*
 * Binds a RelativeLayout root that holds one included layout, bound as an ImageBindingBaseA, and
 * an SVGAImageView found by id. The static tables tell mapBindings which of three slots each view
 * fills. The constructor passes slots 1 and 2 to the base class. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all forwarded to the included header binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.HelperFunctions;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class RelativeSvgaBinding extends RelativeSvgBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the included layout's binding and 2 is the view with id
    // jhx.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    final String [] layouts = new String[1];
    // shift every printable character within the range 33..126
    char [] decoded = new char[60];
    // Builds the include tag one character at a time. A character from 33 to 127 is passed to
    // HelperFunctions.rotate, a negative result is raised by 94, and 33 is added back. Any other
    // character is copied unchanged.
    for (int i = 0; i < 60; i++) {
      int ch = "gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua333343:436".charAt(i);
      if (ch <= 127 && ch >= 33) {
        int shifted = HelperFunctions.rotate(ch, -33, 2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        ch = shifted + 33;
      }
      decoded[i] = (char) ch;
    }
    layouts[0] = new String(decoded);
    // Records that the root in slot 0 includes R.layout.m3u under the tag just built, so
    // mapBindings puts that include's binding in slot 1.
    sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.m3u});
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jhx, 2);
  }
  public long dirtyFlags = -1;

  public RelativeSvgaBinding(View root_, DataBindingComponent bindingComponent) {
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
  }

  private RelativeSvgaBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 must hold an ImageBindingBaseA and slot 2 an SVGAImageView, or the casts throw
    // ClassCastException.
    super(bindingComponent, root_, (RelativeLayout) root_, (ImageBindingBaseA) bindings[1], (SVGAImageView) bindings[2]);
    this.relativeLayout.setTag(null);
    ViewDataBinding included = this.headerView;
    if (included != null) {
      // Making the header a contained binding sends its rebind requests through this binding.
      setContainedBinding(included);
    }
    root_.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 marks a header change from onFieldChange;
        // executeBindings clears both.
        dirtyFlags = 2;
    }
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header keeps this binding pending even after its own flags reach 0.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(headerView);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the header binding. Only fieldId 0 sets bit 0x1 and returns true; any
      // other combination returns false.
      case 0 :
        ImageBindingBaseA changedHeader = (ImageBindingBaseA) object;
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

}
