/*
 * Concrete binding for the call screen: it maps the inflated tree into eight slots, registers the
 * toolbar, controls and status includes as contained bindings, and feeds the single GiftSendDialog
 * variable to all three. setCallInfo and the include change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, forwards callInfo only when
 * its bit or the invalidate-all bit is set, and runs each include's pending bindings in the same
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import app.gift.dialog.GiftSendDialog;

import com.meldedor.videocall.R;

public final class CallControlsBinding2 extends CallBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root FrameLayout, 1 inner ConstraintLayout, 2 controls, 3 status, 4 toolbar, 5 to 7
    // views found by id; the size 8 must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root (slot 0) holds the toolbar include, filled into slot 4; the next line places the
    // controls and status includes inside the ConstraintLayout at slot 1.
    sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga35;836:;;2")}, new int[] {4}, new int[] {R.layout.m08});
    sIncludes.setIncludes(1, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga;98233;42"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoaugpfaikhvaiwkfga396;;759;9")}, new int[] {2, 3}, new int[] {R.layout.m0_, R.layout.m09});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kbm, 5);
    sViewsWithIds.put(R.id.j1s, 6);
    sViewsWithIds.put(R.id.j1r, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 16, the
   * invalidate-all bit.
   */
  public long mDirtyFlags = -1L;

  public CallControlsBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CallControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ToolbarBinding) bindings[4]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (ControlsBinding) bindings[2]
        , (StatusBinding) bindings[3]
        );
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    if (controlsBinding != null) {
      setContainedBinding(controlsBinding);
    }
    ((FrameLayout) root).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    if (statusBinding != null) {
      setContainedBinding(statusBinding);
    }
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view;
    // invalidateAll then schedules the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced by 0x10, which the 0x18 mask in
        // executeBindings treats like a callInfo change.
        mDirtyFlags = 16L;
    }
    controlsBinding.invalidateAll();
    statusBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (controlsBinding.hasPendingBindings()) {
      return true;
    }
    if (statusBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the only variable id accepted; any other id returns false.
    if (4 == variableId) {
      setCallInfo((GiftSendDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    controlsBinding.setLifecycleOwner(lifecycleOwner);
    statusBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // status binding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeToolbarBinding(fieldId);
      case 2 :
        return onChangeControlsBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeControlsBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftSendDialog callInfo = mCallInfo;
    // 0x18 is callInfo 0x8 plus invalidate-all 0x10: after setCallInfo the flags hold 0x8 and 0x8
    // & 0x18 is nonzero, so callInfo is pushed; a status-only change leaves 0x1, giving 0, and
    // skips the push.
    if ((dirtyFlags & 0x18L) != 0) {
      toolbarBinding.setCallInfo(callInfo);
      controlsBinding.setCallInfo(callInfo);
      statusBinding.setCallInfo(callInfo);
    }
    // Runs each include's own pending bindings now, so they update in this same pass.
    executeBindingsOn(controlsBinding);
    executeBindingsOn(statusBinding);
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final void setCallInfo(GiftSendDialog callInfo) {
    this.mCallInfo = callInfo;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): controls
      flag 3 (0x8L): callInfo
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
