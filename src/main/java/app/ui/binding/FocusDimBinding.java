/*
 * Binds a constraint-layout root holding one included layout and one focus-dim view found by id,
 * and passes each binding call through to the include. The static block rebuilds the include's tag
 * from an encoded string, then fills the tables mapBindings uses for a three-slot array.
 * pendingFlags, locked on the instance, records a field change (bit 1) or a full invalidation (bit
 * 2) until executeBindings clears it and runs the include's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.FocusDimView;

public final class FocusDimBinding extends FocusDimLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
  
  public static final SparseIntArray VIEW_IDS;
  
  public long pendingFlags;
  
  static {
    String[] arrayOfString = new String[1];
    char[] arrayOfChar = new char[54];
    // Shifts each printable ASCII character of the encoded text.
    for (int i = 0; i < 54; i++) {
      // Only characters from 33 to 127 are shifted; any other character is copied unchanged. A
      // negative result from addMod is raised by 94 before 33 is added back.
      int c = "gzvtcevakpenwfgafkcnqiahtggaectfaiwkfgajqoga3;5978;:28".charAt(i);
      if (c <= 127 && c >= 33) {
        int shifted = unnamed.Arithmetic.addMod(c, -33, 2, 94);
        if (shifted < 0)
          shifted += 94; 
        c = shifted + 33;
      } 
      arrayOfChar[i] = (char)c;
    } 
    arrayOfString[0] = new String(arrayOfChar);
    // The root in slot 0 hosts one include in slot 1, inflated from dw5; the decoded tag must
    // match the one in the inflated view for mapBindings to place it.
    INCLUDES.setIncludes(0, arrayOfString, new int[] { 1 }, new int[] { R.layout.dw5 });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ivq, 2);
  }
  
  public FocusDimBinding(View paramView, DataBindingComponent bindingComponent) {
    this(paramView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, INCLUDES, VIEW_IDS));
  }
  
  // Receives the views mapped once by bf.
  private FocusDimBinding(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // Slot 2 becomes the focus-dim view and slot 1 the include binding; the root in slot 0 only
    // has its tag cleared.
    super(bindingComponent, paramView, (FocusDimView)paramArrayOfObject[2], (FocusDimInclude)paramArrayOfObject[1]);
    this.pendingFlags = -1L;
    ViewDataBinding viewDataBinding = this.innerBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    } 
    executeBindingsOn(this.innerBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags != 0L)
        return true; 
    } 
    if (this.innerBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 replaces any earlier field bit, and the include is invalidated as well before a
      // rebind is requested.
      this.pendingFlags = 2L;
    } 
    this.innerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is tracked, setting bit 1 when fieldId is 0; any other local or field id
    // returns false.
    if (localFieldId != 0)
      return false; 
    if (fieldId == 0)
      synchronized (this) {
        this.pendingFlags |= 1L;
        changed = true;
      }  
    return changed;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.innerBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
