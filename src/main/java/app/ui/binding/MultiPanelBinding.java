/*
 * Binds a LinearLayout root with two included layouts, exposed through the base as contentView and
 * imageBinding. The constructor registers both as contained bindings; invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner handle this binding's dirtyFlags and
 * then forward to both children. Observed fields 0 and 1 set bits 0b1 and 0b10, and a full
 * invalidation sets 0b100.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class MultiPanelBinding extends RowContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The two include names are decoded from StringTable when the class loads.
    final String[] includeLayouts = {StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagcuvgtagiia8629:8975"),
        StringTable.MediaHelper.decode("gzvtcevakpenwfgafkcnqiagcuvgtagiia6959;6;86")};
    // Under the root in slot 0, the includes for R.layout.dmv and R.layout.dmr fill slots 1 and 2.
    sIncludes.setIncludes(0, includeLayouts, new int[] {1,2}, new int[] {R.layout.dmv,R.layout.dmr});
  }

  public long dirtyFlags = -1;

  public MultiPanelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  // Receives the mapped views so they can be handed to the base constructor
  private MultiPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the LinearLayout root, slot 1 the PlainBaseBinding2 include and slot 2 the
    // ImageBinding include.
    super(bindingComponent, root, (PlainBaseBinding2) bindings[1], (ImageBinding) bindings[2], (LinearLayout) bindings[0]);
    // Null checks guard setContainedBinding, which links each child to this binding as its parent.
    if (this.contentView != null) {
      setContainedBinding(this.contentView);
    }
    if (this.imageBinding != null) {
      setContainedBinding(this.imageBinding);
    }
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.contentView);
    executeBindingsOn(this.imageBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentView.hasPendingBindings()) {
      return true;
    }
    if (imageBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 sets bit 0b100 only; the per-field bits 0b1 and 0b10 are left clear.
      dirtyFlags = 4;
    }
    contentView.invalidateAll();
    imageBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    // Field 0 sets 0b1 and field 1 sets 0b10 via onImageBindingChanged, each only for index 0;
    // every other case returns false.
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
        return onImageBindingChanged(index);
      }
    }
    return false;
  }

  public final boolean onImageBindingChanged(int fieldId) {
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
    contentView.setLifecycleOwner(lifecycleOwner);
    imageBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
