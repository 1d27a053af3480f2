/*
 * Binds a header row to one variable, a TaskInfo2 view state, through an image view and two nested
 * bindings. setVariable stores the state and sets bit 0x4, invalidateAll sets 0x8, and
 * executeBindings pushes the state into the image and both nested bindings only when one of those
 * bits is set. Bits 0x1 and 0x2 come from field changes in the nested bindings and only make those
 * bindings rerun. dirtyFlags is read and written under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import app.live.model.TaskInfo2;
import app.ui.binding3.DisplayBindings;

import com.meldedor.videocall.R;

public final class ListHeaderBinding extends BaseListHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;
  static {
    // Six slots. The root and slot 2 each parent one included layout, placed in slots 4 and 3, and
    // the view found by id fills slot 5.
    includes = new ViewDataBinding.IncludedLayouts(6);
    String[] rootLayouts = {StringTable.decode("gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma354;783337")};
    includes.setIncludes(0, rootLayouts, new int[] {4}, new int[] {R.layout.mk4});
    String[] innerLayouts = {StringTable.decode("gzvtcevakpenwfgakvgoahcpuaenwdawugtavcuma3;::99;292")};
    includes.setIncludes(2, innerLayouts, new int[] {3}, new int[] {R.layout.mk5});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kmd, 5);
  }

  public ListHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
        , (ListItemBinding) bindings[3]
        , (NameBaseBinding) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[2]);
    // Tags on the directly bound views are cleared once mapBindings has used them; nested bindings
    // are registered only when present.
    this.imageView.setTag(null);
    ((ConstraintLayout) root).setTag(null);
    if (header != null) { setContainedBinding(header); }
    if (footer != null) { setContainedBinding(footer); }
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaskInfo2 viewState = this.viewState;
    String viewStateTaskIcon = null;
    // Mask 0xc covers 0x4 (variable set) and 0x8 (full invalidation). A nested field change alone
    // gives, for example, 0x1 & 0xc = 0, which skips the reads and writes below. A null state
    // leaves the icon null and is still passed to both nested bindings.
    if ((dirtyFlags & 0xcL) != 0L) {
      if (viewState != null) {
        // read viewState.taskIcon
        viewStateTaskIcon = viewState.getTaskIcon();
      }
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // The icon string, null when viewState is null, goes to the image loader with no placeholder
      // argument; the same state object then goes to both nested bindings.
      DisplayBindings.loadImageWithPlaceholder(this.imageView, viewStateTaskIcon, null);
      header.setModel(viewState);
      footer.setName(viewState);
    }
    // Nested bindings run on every pass, whether or not this binding's own bits were set.
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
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
        // 0x8 lies inside the 0xc mask, so a full invalidation rebinds the image and both nested
        // bindings.
        dirtyFlags = 0x8L;
    }
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local id 0, the NameBaseBinding, sets 0x1 and id 1, the ListItemBinding, sets 0x2 through
    // markDirtyBit2; both only when fieldId is 0.
    switch (localFieldId) {
      case 0 : {
        NameBaseBinding footerBinding = (NameBaseBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        ListItemBinding headerBinding = (ListItemBinding) object;
        return markDirtyBit2(fieldId);
      }
    }
    return false;
  }
  public final boolean markDirtyBit2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted. The value is cast to TaskInfo2, so another type throws
    // ClassCastException, and bit 0x4 is set before the rebind is requested; any other id returns
    // false and changes nothing.
    if (10 == variableId) {
      viewState = (TaskInfo2) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
