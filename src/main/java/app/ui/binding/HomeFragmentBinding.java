/*
 * Binds a fragment layout whose root holds two included layouts and two plain views found by id,
 * one of them a ViewPager2. It has no variables or expressions. Invalidation, lifecycle owner,
 * pending checks and execution are passed on to the two child bindings. A three-bit dirty word
 * tracks two observed fields plus a full rebind.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;

public final class HomeFragmentBinding extends TabPagerBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the includes at 1 and 2, and the id-found views at 3 and 4.
    sIncludes = new IncludedLayouts(5);
    final String[] f2 = new String[]{
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{ao{adcia3533639:59"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{ao{adcia36:;6256;7")};
    // Both includes sit directly under the root. Names, slots and layout ids are paired by
    // position.
    sIncludes.setIncludes(0, f2, new int[]{1,2}, new int[]{R.layout.dlb,R.layout.dlc});
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding tag are placed into slots 3 and 4 by id.
    sViewsWithIds.put(R.id.iax, 3);
    sViewsWithIds.put(R.id.d5u, 4);
  }

  /**
   * Bits 0x1 and 0x2 mark the two observed fields and 0x4 a full rebind. The value -1 holds until
   * the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 2 is cast to ListHeaderBinding4, slot 1 to ScoreBinding and slot 4 to ViewPager2.
    super(bindingComponent, root, (ListHeaderBinding4) bindings[2], (ScoreBinding) bindings[1], (ViewPager2) bindings[4]);
    // The view at index 3 is only type-checked, it is not kept.
    final ImageView imageView = (ImageView) bindings[3];
    // Each included binding is registered as contained only when its slot was filled.
    if (this.navBar != null) {
      setContainedBinding(this.navBar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.tabBar != null) {
      setContainedBinding(this.tabBar);
    }
    // Links the root view back to this binding, then queues the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll()  {
    synchronized(this) {
      // 4 sets only the full-rebind bit and drops any field bits.
      mDirtyFlags = 4l;
    }
    // Both children are called without a null check, so tabBar and navBar must exist after
    // construction.
    this.tabBar.invalidateAll();
    this.navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tabBar.setLifecycleOwner(lifecycleOwner);
    this.navBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * True if this binding's own flags are nonzero or either child has pending work, checked in that
   * order.
   */
  public boolean hasPendingBindings()  {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if(this.tabBar.hasPendingBindings()) {
      return true;
    }
    if(this.navBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Local field 0 maps to bit 0x1 and field 1 to 0x2. Other ids return false without touching the
   * flags.
   */
  public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId)  {
    switch (localFieldId) {
      case 0: {
        return this.onFooterChanged(fieldId);
      }
      case 1: {
        return this.onDrawerChanged(fieldId);
      }
    }
    return false;
  }

  private boolean onFooterChanged(final int fieldId) {
    // Only fieldId 0 counts. For example, fieldId 0 on field 1 turns flags of 0 into 0x2, while
    // fieldId 3 returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  public boolean onDrawerChanged(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing first lets changes raised while the children execute schedule another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.tabBar);
    executeBindingsOn(this.navBar);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) { return true; }
}
