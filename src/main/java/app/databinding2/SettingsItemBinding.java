/*
 * Concrete binding for the settings layout: it maps the LinearLayout root into five slots and
 * registers the two includes as contained bindings. It forwards invalidation, pending checks,
 * lifecycle owner and binding passes to those includes. It binds no variables, so its dirty bits
 * only record that a pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class SettingsItemBinding extends SettingsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 PrimaryBinding include, 2 SecondaryBinding include, 3 TextView and 4
    // divider by id; both includes are direct children of the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa36:95:588"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoadcemitqwpfa676;;9;65")}, new int[] {1, 2}, new int[] {R.layout.m2v, R.layout.m2w});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ktr, 3);
    sViewsWithIds.put(R.id.k33, 4);
  }

  public long mDirtyFlags = -1L;

  public SettingsItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (PrimaryBinding) bindings[1]
        , (LinearLayout) root
        , (SecondaryBinding) bindings[2]
        , (View) bindings[4]
        , (TextView) bindings[3]
        );
    if (primaryBinding != null) {
      setContainedBinding(primaryBinding);
    }
    // Clears the tag mapBindings used on the root; the dataBinding tag set below is a separate
    // keyed tag.
    mboundView0.setTag(null);
    if (secondaryBinding != null) {
      setContainedBinding(secondaryBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 4 is the invalidate-all bit 0x4, replacing the initial -1 from the field.
        mDirtyFlags = 4L;
    }
    primaryBinding.invalidateAll();
    secondaryBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; then either include having pending bindings makes this return
    // true.
    if (primaryBinding.hasPendingBindings()) {
      return true;
    }
    if (secondaryBinding.hasPendingBindings()) {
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
    primaryBinding.setLifecycleOwner(lifecycleOwner);
    secondaryBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets 0x1 and local field 1 (primary) sets 0x2, only for fieldId 0; any other
    // field or id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        // secondary binding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangePrimaryBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangePrimaryBinding(int fieldId) {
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
    // Clears the flags without reading them; the two includes then run their own pending bindings,
    // primary first.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(primaryBinding);
    executeBindingsOn(secondaryBinding);
  }

  /* flag mapping
      flag 0 (0x1L): secondary
      flag 1 (0x2L): primary
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
