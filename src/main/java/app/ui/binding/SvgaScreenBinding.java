/*
 * Binds a screen that combines four included sub-layouts with four directly mapped views (an
 * image, two text views and a plain view) under a root constraint layout, with no variables or
 * expressions of its own. Construction maps nine slots, registers the includes as children and
 * marks everything dirty. Child change notifications set bits in a lock-guarded long mask, which
 * hasPendingBindings checks before asking the children. executeBindings clears the mask and
 * forwards the work to all four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class SvgaScreenBinding extends SvgaPagerBinding {
  /**
   * Nine slots: 0 the root layout, 1 to 4 the included bindings, 5 to 8 the views located by id.
   */
  public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Bit 0x1 marks ListPanelBinding, 0x2 FilterBinding, 0x4 BottomBarBinding, 0x8 SvgaHeaderBinding
   * and 0x10 a full invalidation; the field starts at -1 until the constructor's invalidateAll
   * sets just 0x10.
   */
  public long dirtyFlags = -1L;

  public SvgaScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, SvgaScreenBinding.bindingInfo,
            SvgaScreenBinding.viewIdMap));
  }

  // Receives the views and included bindings mapped from the root.
  private SvgaScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is not passed to the superclass; it is used below only to clear its tag.
    super(bindingComponent, root, (SvgaHeaderBinding) bindings[2], (ImageView) bindings[7],
        (ListPanelBinding) bindings[3], (FilterBinding) bindings[4], (TextView) bindings[8],
        (TextView) bindings[5], (View) bindings[6], (BottomBarBinding) bindings[1]);
    // Each included binding that exists becomes a child of this one, so its change notifications
    // and rebind requests are routed through this screen.
    ViewDataBinding header = this.headerBinding;
    if (header != null) {
      setContainedBinding(header);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding list = this.listBinding;
    if (list != null) {
      setContainedBinding(list);
    }
    ViewDataBinding filter = this.filterBinding;
    if (filter != null) {
      setContainedBinding(filter);
    }
    ViewDataBinding footer = this.footerBinding;
    if (footer != null) {
      setContainedBinding(footer);
    }
    // Registers this binding on the root for DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites any partial bits with the full-invalidation bit, invalidates the four children,
      // then schedules one rebind.
      dirtyFlags = 0x10L;
    }
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    listBinding.invalidateAll();
    filterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true as soon as this mask or any child has pending work, checked in that order.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (filterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same lifecycle owner after the superclass call, so the includes observe
    // on this screen's lifecycle.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    listBinding.setLifecycleOwner(lifecycleOwner);
    filterBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId 0 to 3 picks the ListPanelBinding, FilterBinding, BottomBarBinding or
    // SvgaHeaderBinding child, and only field id 0 marks a change. Example: the filter child
    // reporting field 0 reaches onFilterBinding, ORs 0x2 into the mask and returns true, so a
    // rebind is requested; field id 5 would return false instead.
    switch (localFieldId) {
      case 0 : {
        ListPanelBinding list = (ListPanelBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        FilterBinding filter = (FilterBinding) object;
        return onFilterBinding(fieldId);
      }
      case 2 : {
        BottomBarBinding footer = (BottomBarBinding) object;
        return onFooterBinding(fieldId);
      }
      case 3 : {
        SvgaHeaderBinding header = (SvgaHeaderBinding) object;
        return onHeaderBinding(fieldId);
      }
    }
    return false;
  }
  /**
   * The three helpers differ only in their bit; a list change is handled inline above with bit
   * 0x1.
   */
  public final boolean onHeaderBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onFilterBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onFooterBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The mask is cleared unread because nothing here depends on the bits; the children then flush
    // their own pending bindings.
    synchronized(this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(footerBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(listBinding);
    executeBindingsOn(filterBinding);
  }

  @NonNull
  public static final SparseIntArray viewIdMap;
  static {
    String[] includeNames = {
        StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya42:5;59562"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya;32833394"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya::873;32:"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtaeqpvgpvaujqya87:624;4")};
    // All four includes sit directly under the root at slot 0, in slots 1 to 4, each name paired
    // in order with its layout resource.
    bindingInfo.setIncludes(0, includeNames, new int[] {
          1,
          2,
          3,
          4,
        }, new int[] {
          R.layout.dep,
          R.layout.des,
          R.layout.der,
          R.layout.dei,
        });
    // Views located by id go to slots 5 to 8.
    SparseIntArray viewIdMapLocal = new SparseIntArray();
    viewIdMapLocal.put(R.id.kku, 5);
    viewIdMapLocal.put(R.id.d0g, 6);
    viewIdMapLocal.put(R.id.j7l, 7);
    viewIdMapLocal.put(R.id.kam, 8);
    viewIdMap = viewIdMapLocal;
  }
}
