/*
 * Binds a list screen made of a root constraint layout, two included sub-layouts and three
 * directly mapped views (an image, a text input and a recycler list), with no variables or
 * expressions of its own. Construction maps the inflated tree into six slots, registers each
 * included binding as a child and marks everything dirty. A long bitmask, guarded by this object's
 * lock, records which child reported a change. executeBindings clears that mask and hands the work
 * to the two children, so a change in either child reschedules this screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ListScreenBinding2 extends ListBinding3 {
  /**
   * Declares six binding slots; the static block below marks which of them hold included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(6);

  /**
   * Bit 0x1 marks the PanelBinding child, 0x2 the BaseTextViewBinding child and 0x4 a full
   * invalidation; starting at -1 sets every bit until the constructor's invalidateAll narrows it
   * to 0x4.
   */
  public long dirtyFlags = -1L;

  public ListScreenBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree and returns six objects: slot 0 the root layout, slots 1
    // and 2 the included bindings, and slots 3 to 5 the views listed in viewIdMap.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, ListScreenBinding2.bindingInfo,
            ListScreenBinding2.viewIdMap));
  }

  // Receives the views and included bindings mapped from the root.
  private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PanelBinding) bindings[2], (BaseTextViewBinding) bindings[1],
        (ImageView) bindings[4], (EditText) bindings[3], (RecyclerView) bindings[5]);
    ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      // Makes this binding the parent of the included binding, so the include's rebind requests go
      // through this screen.
      setContainedBinding(toolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding content = this.contentBinding;
    if (content != null) {
      setContainedBinding(content);
    }
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any partial bits with the full-invalidation bit, then invalidates both children
      // before requesting a single rebind.
      dirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked only when this binding's own mask is clear; the first pending child
    // short-circuits the rest.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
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
    // The same owner is passed on to both children so observers inside the includes follow this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId picks the observed child: 0 is the PanelBinding, 1 the BaseTextViewBinding.
    // Only field id 0 counts as a change; any other id returns false and schedules nothing.
    // Example: the second child reporting field 0 reaches onContentBinding, which ORs in 0x2 and
    // returns true.
    switch (localFieldId) {
      case 0 : {
        PanelBinding toolbar = (PanelBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        BaseTextViewBinding content = (BaseTextViewBinding) object;
        return onContentBinding(fieldId);
      }
    }
    return false;
  }
  public final boolean onContentBinding(int fieldId) {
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The mask is cleared without being read because this screen has no expressions to update;
      // the children then run their own pending bindings.
      dirtyFlags = 0L;
    }
    executeBindingsOn(contentBinding);
    executeBindingsOn(toolbarBinding);
  }

  @NonNull
  public static final SparseIntArray viewIdMap;
  static {
    String[] includeNames = {
        StringTable.decode("gzvtcevakpenwfgacevkxkv{augcteja:899;3689"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{augcteja38727563;;")};
    // Under the layout at slot 0, the two included layouts occupy slots 1 and 2, each name paired
    // in order with a layout resource; the names are decoded once when the class loads.
    bindingInfo.setIncludes(0, includeNames, new int[] {
          1,
          2,
        }, new int[] {
          R.layout.de_,
          R.layout.de8,
        });
    // Maps the three views located by id rather than by tag to slots 3, 4 and 5.
    SparseIntArray viewIdMapLocal = new SparseIntArray();
    viewIdMapLocal.put(R.id.k9a, 3);
    viewIdMapLocal.put(R.id.k9h, 4);
    viewIdMapLocal.put(R.id.k9j, 5);
    viewIdMap = viewIdMapLocal;
  }
}
