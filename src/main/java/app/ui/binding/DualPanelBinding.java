/*
 * Binds a ConstraintLayout root containing two included layouts whose bindings become
 * dualPanelPrimary and dualPanelSecondary. The constructor registers both as contained bindings,
 * and invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass through
 * to both children after handling this object's own dirtyFlags. Bits 0b1 and 0b10 record changes
 * to observed fields 0 and 1, and 0b100 marks a full invalidation.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class DualPanelBinding extends DualPanelBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include names come from StringTable.MediaHelper.decode when the class loads.
    final String[] includeLayouts = {StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagcuvgtagiia3;54935:57"),
        StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagcuvgtagiia336:6976;6")};
    // Under slot 0's layout, the two includes fill slots 1 and 2 with bindings for R.layout.dmj
    // and R.layout.dtu respectively; the constructor casts slot 1 to the primary and slot 2 to the
    // secondary binding.
    sIncludes.setIncludes(0, includeLayouts, new int[] {1,2}, new int[] {R.layout.dmj,R.layout.dtu});
  }

  public long dirtyFlags = -1;

  public DualPanelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  // Receives the mapped views so they can be handed to the base constructor
  private DualPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DualPanelPrimaryBinding) bindings[1], (DualPanelSecondaryBinding) bindings[2]);
    if (this.dualPanelPrimary != null) {
      setContainedBinding(this.dualPanelPrimary);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.dualPanelSecondary != null) {
      setContainedBinding(this.dualPanelSecondary);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.dualPanelPrimary);
    executeBindingsOn(this.dualPanelSecondary);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (dualPanelPrimary.hasPendingBindings()) {
      return true;
    }
    if (dualPanelSecondary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is bit 0b100, above the per-field bits 0b1 and 0b10 that onFieldChange sets.
      dirtyFlags = 4;
    }
    dualPanelPrimary.invalidateAll();
    dualPanelSecondary.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    // localFieldId 0 sets bit 0b1 and 1 sets bit 0b10, each only when index is 0; any other id or
    // index returns false and leaves dirtyFlags unchanged.
    switch (localFieldId) {
      case 0: {
        if (index == 0) {
          synchronized (this) {
            dirtyFlags |= 0b1;
          }
          return true;
        }
        return false;
      }
      case 1: {
        return onSecondaryPanelChanged(index);
      }
    }
    return false;
  }

  public final boolean onSecondaryPanelChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b10;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts receive the same lifecycle owner as this binding.
    dualPanelPrimary.setLifecycleOwner(lifecycleOwner);
    dualPanelSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
