/*
 * Binds a ConstraintLayout panel with two included layouts, bound as header and footer, and two
 * TextViews found by id. The constructor links both includes as contained bindings; invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner handle this binding's dirtyFlags and
 * then forward to header and footer. Bits 0b1 and 0b10 record observed fields 0 and 1, and 0b100 a
 * full invalidation.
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

public final class ToolbarPanelBinding extends ToolbarPanelBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 and 2 the includes, 3 and 4 views matched by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include names come from StringTable.MediaHelper.decode at class load.
    final String[] includeLayouts = {StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagzejcpigauwea3;;5;89354"),
        StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagzejcpigauwea3937884637")};
    sIncludes.setIncludes(0, includeLayouts, new int[] {1,2}, new int[] {R.layout.dv3,R.layout.dv_});
    sViewsWithIds = new SparseIntArray();
    // R.id.ivf maps to slot 3 and R.id.klt to slot 4.
    sViewsWithIds.put(R.id.ivf, 3);
    sViewsWithIds.put(R.id.klt, 4);
  }

  public long dirtyFlags = -1;

  public ToolbarPanelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base constructor
  private ToolbarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes in as the subtitle argument and slot 4 becomes titleView; slot 1 is the header
    // and slot 2 the footer.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[3], (HeaderBaseBinding2) bindings[1], (TextView) bindings[4], (ToolbarSecondaryBinding) bindings[2]);
    this.rootLayout.setTag(null);
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    if (this.footer != null) {
      setContainedBinding(this.footer);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.header);
    executeBindingsOn(this.footer);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is bit 0b100, kept apart from the per-field bits 0b1 and 0b10.
      dirtyFlags = 4;
    }
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    // Field 0 sets 0b1 and field 1 sets 0b10 through onHeaderChanged, only when index is 0; any
    // other case returns false.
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
        return onHeaderChanged(index);
      }
    }
    return false;
  }

  public final boolean onHeaderChanged(int fieldId) {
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
    // Both included bindings get the same lifecycle owner as this one.
    header.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
