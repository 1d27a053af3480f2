/*
 * Binds a seven-slot layout whose root holds two included bindings and four views found by id, and
 * passes all value work to those included bindings. The public constructor maps the inflated view
 * tree into slot order using the static include and id tables. The private constructor casts each
 * slot to the type the base class expects. Dirty bits live in mDirtyFlags and are changed under
 * the object lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding, then forward to the list and panel bindings.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.youth.banner.Banner;

public final class BannerBinding3 extends app.ui.binding.BaseBannerBinding {

  public BannerBinding3(View view, androidx.databinding.DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }

  private BannerBinding3(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Slot 2 is the list binding and slot 3 the panel binding, matching the index arrays in the
    // static block. Slot 0 is the root, and only its tag is cleared.
    super(component, view, (Banner) bindings[5], (View) bindings[1], (ItemPanelBinding2) bindings[3], (TextView) bindings[6], (ItemListBinding4) bindings[2], (ConstraintLayout) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering each include as contained links its rebinds to this binding. The null checks
    // skip an include that was not found in the view tree.
    ViewDataBinding panel = (ItemPanelBinding2) this.panelBinding;
    if (panel != null) {
      setContainedBinding(panel);
    }
    ViewDataBinding list = (ItemListBinding4) this.listBinding;
    if (list != null) {
      setContainedBinding(list);
    }
    view.setTag(R.id.dataBinding, this);
    // The field initializer has already run by this point, so invalidateAll replaces the all-ones
    // value with bit 4.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    ((ItemListBinding4) this.listBinding).invalidateAll();
    ((ItemPanelBinding2) this.panelBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are zero.
    if (((ItemListBinding4) listBinding).hasPendingBindings()) {
        return true;
    }
    if (((ItemPanelBinding2) panelBinding).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing, so callers always see success.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 with field id 0 raises bit 1. Local field 1 goes to onChangePanelBinding,
    // which raises bit 2. Any other id reports no change.
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 1L;
              changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangePanelBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangePanelBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ItemListBinding4) this.listBinding).setLifecycleOwner(lifecycleOwner);
    ((ItemPanelBinding2) this.panelBinding).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared without being tested, because this binding sets no views itself. Only the
    // two includes are executed, list first.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(((ItemListBinding4) listBinding));
    executeBindingsOn(((ItemPanelBinding2) panelBinding));
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size 7 must agree with the mapBindings count in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] includeLayouts = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdarctv{a6886:4296"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdarctv{a58888:6:;")};
    // Under slot 0, the first tag string pairs with index 2 and layout mf3, and the second with
    // index 3 and layout mf_. The three arrays must stay in the same order.
    sIncludes.setIncludes(0, includeLayouts, new int[] {
            2, 3
        }, new int[] {
            R.layout.mf3, R.layout.mf_
        });
    sViewsWithIds = new SparseIntArray();
    // These ids place views in slots 1, 4, 5 and 6, which the constructor casts to View,
    // ConstraintLayout, Banner and TextView.
    sViewsWithIds.put(R.id.j3z, 1);
    sViewsWithIds.put(R.id.d82, 4);
    sViewsWithIds.put(R.id.irs, 5);
    sViewsWithIds.put(R.id.kx1, 6);
  }
}
