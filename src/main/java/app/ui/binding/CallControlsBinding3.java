/*
 * Binds a view tree whose constraint-layout root hosts four included layouts and four more views
 * found by id, and forwards every binding call to those includes. The static tables drive
 * ViewDataBinding.mapBindings, which fills a nine-slot array that the private constructor casts
 * into the superclass fields. Change tracking is one bitmask, pendingFlags, guarded by the
 * instance lock: the change handlers and invalidateAll set bits, and executeBindings clears them
 * before running each include's bindings.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class CallControlsBinding3 extends ContentBinding6 {
  /**
   * Sized 9 to match the mapped slots: 0 is the root, 1 to 4 the includes, and 5 to 8 the views
   * listed in VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  
  public static final SparseIntArray VIEW_IDS;
  
  /**
   * Bits 1, 2, 4 and 8 record changes to local fields 0 to 3, and bit 16 marks a full
   * invalidation.
   */
  public long pendingFlags;
  
  static {
    String[] arrayOfString = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga7424483;3"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga86895674:"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga355;669684"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzvtcahtggaectfaiwkfga36:;762;;6")};
    // Slot 0 hosts the includes, and tags, slots 1 to 4 and layouts are paired by position, so the
    // three arrays must keep the same length and order.
    INCLUDES.setIncludes(0, arrayOfString, new int[] { 1, 2, 3, 4 }, new int[] { R.layout.dvg, R.layout.dvh, R.layout.dvd, R.layout.dv7 });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.jf4, 5);
    VIEW_IDS.put(R.id.kmx, 6);
    VIEW_IDS.put(R.id.jpo, 7);
    VIEW_IDS.put(R.id.k3d, 8);
  }
  
  public CallControlsBinding3(View paramView, DataBindingComponent bindingComponent) {
    this(paramView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, paramView, 9, INCLUDES, VIEW_IDS));
  }
  
  // Receives the views mapped once by bf.
  private CallControlsBinding3(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // Slot 0 becomes the root layout, 1 to 4 the include bindings, 6 the text view, and 7 and 8
    // plain views; slot 5 is mapped but not passed on.
    super(bindingComponent, paramView, (ControlsHeaderInclude)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0], (ControlsTitleInclude)paramArrayOfObject[2], (ControlsSpinnerInclude)paramArrayOfObject[3], (View)paramArrayOfObject[7], (ControlsPanelInclude)paramArrayOfObject[4], (View)paramArrayOfObject[8], (TextView)paramArrayOfObject[6]);
    this.pendingFlags = -1L;
    ViewDataBinding viewDataBinding = this.headerInclude;
    // Links the include as a child so its rebind requests go through this binding; the null checks
    // skip includes the inflated layout lacks.
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    this.rootLayout.setTag(null);
    viewDataBinding = this.titleInclude;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.spinnerInclude;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.panelInclude;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    } 
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.titleInclude);
    executeBindingsOn(this.spinnerInclude);
    executeBindingsOn(this.panelInclude);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags != 0L)
        return true; 
    } 
    if (this.headerInclude.hasPendingBindings())
      return true; 
    if (this.titleInclude.hasPendingBindings())
      return true; 
    if (this.spinnerInclude.hasPendingBindings())
      return true; 
    if (this.panelInclude.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them, so a full invalidation supersedes single-field
      // bits; each include is invalidated too before requestRebind schedules a pass.
      this.pendingFlags = 16L;
    } 
    this.headerInclude.invalidateAll();
    this.titleInclude.invalidateAll();
    this.spinnerInclude.invalidateAll();
    this.panelInclude.invalidateAll();
    requestRebind();
  }
  
  /**
   * Only field id 0 counts: onChangeStatus(0) sets bit 4 and returns true, while any other id
   * returns false and leaves the flags alone.
   */
  public boolean onChangeStatus(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 4L;
      return true;
    } 
  }
  
  public boolean onChangeTitle(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 8L;
      return true;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 sets bit 1 here, 1 goes to onChangeOptions (bit 2), 2 to onChangeStatus (bit
    // 4), 3 to onChangeTitle (bit 8); any other id returns false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3)
            return false; 
          return onChangeTitle(fieldId);
        } 
        return onChangeStatus(fieldId);
      } 
      return onChangeOptions(fieldId);
    } 
    if (fieldId == 0)
      synchronized (this) {
        this.pendingFlags |= 1L;
        changed = true;
      }  
    return changed;
  }
  
  public boolean onChangeOptions(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 2L;
      return true;
    } 
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.titleInclude.setLifecycleOwner(lifecycleOwner);
    this.spinnerInclude.setLifecycleOwner(lifecycleOwner);
    this.panelInclude.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing them.
    return true;
  }
}
