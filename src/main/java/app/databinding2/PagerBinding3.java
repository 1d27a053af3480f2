/*
 * Concrete binding for a pager screen with a ViewPager2 and a TabLayout. It maps the view tree,
 * registers the loading, error and header includes as contained bindings, and forwards
 * invalidation, pending checks, lifecycle owner and rebinds to them. Its own dirty bits only mark
 * that a pass is due, because executeBindings just clears them and runs each include's pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

/**
 * Binds a ConstraintLayout root (slot 0), three includes (loading 1, error 2, header 3) and seven
 * views with ids (4 to 10). It has no variables.
 */
public final class PagerBinding3 extends GameRewardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // All three includes sit directly in the root (slot 0) and fill slots 1 to 3 with these
    // layouts in the same order.
    sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa3227:74:46"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa36;9;54882"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarnc{aicogatgyctfa39;8674:53")}, new int[] {1, 2, 3}, new int[] {R.layout.dux, R.layout.duq, R.layout.duz});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot; the constructor casts by these indices, so slot 6 must be the
    // ViewPager2 and slot 8 the TabLayout.
    sViewsWithIds.put(R.id.j3a, 4);
    sViewsWithIds.put(R.id.j3o, 5);
    sViewsWithIds.put(R.id.d6a, 6);
    sViewsWithIds.put(R.id.j3j, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.gameEntry, 9);
    sViewsWithIds.put(R.id.inviteButton, 10);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces the value with 8, the
   * invalidate-all bit.
   */
  public long mDirtyFlags = -1L;

  public PagerBinding3(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: error (slot 2) comes
    // before loading (slot 1).
    super(bindingComponent, root
        , (ErrorBinding) bindings[2]
        , (ImageView) bindings[7]
        , (PagerHeaderBinding) bindings[3]
        , (ImageView) bindings[5]
        , (LoadingBinding) bindings[1]
        , (ViewPager2) bindings[6]
        , (TabLayout) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        );
    if (errorBinding != null) {
      setContainedBinding(errorBinding);
    }
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((ConstraintLayout) root).setTag(null);
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits with 8 alone; executeBindings never reads the bits,
        // so only their being nonzero matters.
        mDirtyFlags = 8L;
    }
    loadingBinding.invalidateAll();
    errorBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any include with pending work counts, even when this binding's own flags are zero.
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    if (errorBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
    errorBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets 0x1, 1 (loading) 0x2 and 2 (error) 0x4, each only for fieldId 0;
    // returning true asks the base class for a rebind, other ids return false.
    switch (localFieldId) {
      case 0 :
        // header binding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeLoading(fieldId);
      case 2 :
        return onChangeError(fieldId);
    }
    return false;
  }
  public final boolean onChangeError(int fieldId) {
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
  public final boolean onChangeLoading(int fieldId) {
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

  @Override
  public final void executeBindings() {
    // Flags are cleared without being read, since no bound value depends on them; the includes
    // below do the actual updates.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingBinding);
    executeBindingsOn(errorBinding);
    executeBindingsOn(headerBinding);
  }

  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): loading
      flag 2 (0x4L): error
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
