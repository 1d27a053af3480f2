/*
 * Binds a three-slot layout with one included binding and one TabLayout, and does no value binding
 * of its own. The static block rebuilds the include's tag string one character at a time before
 * filling the include table, and the constructor then maps the view tree against these tables.
 * Invalidation, pending checks, the lifecycle owner and execution all forward to the single
 * headerLayout binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public final class TabsLayoutBinding extends app.ui.binding.TabPagerBinding2 {

  public TabsLayoutBinding(View view, androidx.databinding.DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private TabsLayoutBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Slot 2 is the TabLayout found by id and slot 1 is the include. Slot 0 is the
    // ConstraintLayout root.
    super(component, view, (TabLayout) bindings[2], (IncludedTabPagerBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding headerBinding = this.headerLayout;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks everything; onFieldChange only ever adds bit 1.
        mDirtyFlags = 2L;
    }
    this.headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local id 0 with field id 0 marks a change; anything else returns false.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.headerLayout);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    String[] includeLayouts = new String[1];
    // The fixed count 51 must equal the literal's length. A shorter literal makes charAt throw
    // StringIndexOutOfBoundsException, and a longer one is truncated.
    char[] decodedChars = new char[51];
    // undo the character shift on printable ASCII characters
    for (int charIndex = 0; charIndex < 51; charIndex++) {
        int currentChar = "gzvtcevakpenwfgahtciogpvavcdartkxcvgatqqoa8;5:;829:".charAt(charIndex);
        // Characters outside 33 to 127 are copied unchanged.
        if (currentChar <= 127 && currentChar >= 33) {
            int shiftedValue = textcodec.CharRotation.rotate(currentChar, -33, 2, 94);
            // A negative result from rotate is raised by 94 before 33 is added back.
            if (shiftedValue < 0) {
                shiftedValue += 94;
            }
            currentChar = shiftedValue + 33;
        }
        decodedChars[charIndex] = (char) currentChar;
    }
    includeLayouts[0] = new String(decodedChars);
    // Under slot 0, the rebuilt tag pairs with index 1 and layout mfh.
    sIncludes.setIncludes(0, includeLayouts, new int[] {
            1
        }, new int[] {
            R.layout.mfh
        });
    sViewsWithIds = new SparseIntArray();
    // Id kg8 places the TabLayout in slot 2.
    sViewsWithIds.put(R.id.kg8, 2);
  }
}
