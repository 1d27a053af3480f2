/*
 * Binds a content panel layout whose root ConstraintLayout and one LinearLayout hold six included
 * layouts, each with its own child binding, plus six plain views found by id. It has no variables
 * or expressions of its own; its job is to keep the child bindings in step. Invalidation,
 * lifecycle owner, pending checks and execution are each passed on to all six children. A
 * dirty-flag word records which of six observed fields changed, and the constructor ends with
 * invalidateAll so the first frame binds everything.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ContentPanelBindingImpl extends ContentPanelBinding {
  /**
   * Tells mapBindings, for each parent slot, which binding slots hold included layouts and which
   * layout resources inflate them, so it can build the child bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 14 to match the binding array: slot 0 is the root, 1 the LinearLayout, 2 to 7 the
    // includes and 8 to 13 the id-found views.
    sIncludes = new IncludedLayouts(14);
    final String[] f2 = new String[]{
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga3;599733:7"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga369256935;"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga3;2;635::8"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga33:93967;6")};
    // Includes directly under the root (slot 0) land in slots 2, 3, 6 and 7. Names, slots and
    // layout ids are paired by position, so the three arrays must keep the same length and order.
    sIncludes.setIncludes(0, f2, new int[]{2,3,6,7}, new int[]{R.layout.dwn,R.layout.dwl,R.layout.dwe,R.layout.dwh});
    final String[] f3 = new String[]{
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga366;59446:"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqiaitcfga3662694257")};
    // Includes under the LinearLayout (slot 1) fill slots 4 and 5.
    sIncludes.setIncludes(1, f3, new int[]{4,5}, new int[]{R.layout.dwk,R.layout.dwj});
    // Views that have an id but no binding tag are placed into slots 8 to 13 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jg1, 8);
    sViewsWithIds.put(R.id.jn4, 9);
    sViewsWithIds.put(R.id.jn5, 10);
    sViewsWithIds.put(R.id.jn6, 11);
    sViewsWithIds.put(R.id.kmj, 12);
    sViewsWithIds.put(R.id.ktw, 13);
  }

  /**
   * Bits 0x1 to 0x20 mark the six observed fields and 0x40 marks a full rebind. The starting value
   * of -1 sets every bit until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ContentPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated view tree once and returns the 14-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ContentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a layout that does not match the
    // slot tables above fails here with a ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[8], (ItemAvatarBaseBinding) bindings[4], (ItemImageBaseBinding) bindings[5], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[1], (ItemLabelBaseBinding) bindings[7], (ItemPanelBinding) bindings[6], (TextView) bindings[13], (TextView) bindings[12], (ItemListBinding) bindings[3], (ItemFooterBinding) bindings[2]);
    // An included binding is registered as contained only when its slot was filled, which ties its
    // pending work to this parent.
    if (this.cardBinding != null) {
      setContainedBinding(this.cardBinding);
    }
    if (this.imageBinding != null) {
      setContainedBinding(this.imageBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tag after mapping removes the marker that mapBindings used to find this view.
    this.linearLayout.setTag(null);
    if (this.panelBinding != null) {
      setContainedBinding(this.panelBinding);
    }
    if (this.subtitle != null) {
      setContainedBinding(this.subtitle);
    }
    if (this.listBinding != null) {
      setContainedBinding(this.listBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    // Storing this binding under R.id.dataBinding lets the root view be resolved back to it later,
    // as DataBindingUtil.getBinding does.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll()  {
    synchronized(this) {
      // 64 (0x40) sets only the full-rebind bit and replaces any field bits already set;
      // hasPendingBindings then reports true until executeBindings clears it.
      mDirtyFlags = 64l;
    }
    // All six children are dereferenced without a null check, so every included binding must exist
    // once construction ends.
    this.footerBinding.invalidateAll();
    this.listBinding.invalidateAll();
    this.cardBinding.invalidateAll();
    this.imageBinding.invalidateAll();
    this.subtitle.invalidateAll();
    this.panelBinding.invalidateAll();
    // requestRebind schedules executeBindings for a later frame rather than binding at once.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.cardBinding.setLifecycleOwner(lifecycleOwner);
    this.imageBinding.setLifecycleOwner(lifecycleOwner);
    this.subtitle.setLifecycleOwner(lifecycleOwner);
    this.panelBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns true as soon as this binding's own flags or any child report pending work. The own
   * flags are read under the lock and the children after it is released.
   */
  public boolean hasPendingBindings()  {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.footerBinding.hasPendingBindings()) {
      return true;
    }
    if(this.listBinding.hasPendingBindings()) {
      return true;
    }
    if(this.cardBinding.hasPendingBindings()) {
      return true;
    }
    if(this.imageBinding.hasPendingBindings()) {
      return true;
    }
    if(this.subtitle.hasPendingBindings()) {
      return true;
    }
    if(this.panelBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Routes a change on observed field 0 to 5 to the handler for that field's bit. For example,
   * field 2 with fieldId 0 sets 0x4. Any other local id returns false and leaves the flags alone.
   */
  public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId)  {
    switch (localFieldId) {
      case 0: {
        return this.onFooterChanged(fieldId);
      }
      case 1: {
        return this.onListChanged(fieldId);
      }
      case 2: {
        return this.onCardChanged(fieldId);
      }
      case 3: {
        return this.onImageChanged(fieldId);
      }
      case 4: {
        return this.onSubtitleChanged(fieldId);
      }
      case 5: {
        return this.onTitleChanged(fieldId);
      }
    }
    return false;
  }

  /**
   * Accepts any variable id, stores nothing and always answers true.
   */
  public boolean setVariable(final int variableId, final Object variable) { return true; }

  private boolean onFooterChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Only fieldId 0, the whole-object change, sets a bit. The five handlers below repeat this
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  public boolean onListChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  public boolean onCardChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  public boolean onImageChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }

  public boolean onSubtitleChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  public boolean onTitleChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported during execution leaves a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // With no expressions of its own, execution only drives the six children, in the same order
    // used by invalidateAll.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.listBinding);
    executeBindingsOn(this.cardBinding);
    executeBindingsOn(this.imageBinding);
    executeBindingsOn(this.subtitle);
    executeBindingsOn(this.panelBinding);
  }
}
