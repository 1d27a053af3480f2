/*
 * Concrete binding for a profile screen with name, bio, avatar and base includes, all fed from one
 * PromptDialogFragment variable. setProfile stores the value in the superclass field mProfile,
 * sets bit 0x10 and requests a rebind, while the include change callbacks set bits 0x1 to 0x8.
 * executeBindings copies and clears the bits, passes the profile to all four includes when the
 * profile or invalidate-all bit is set, then runs each include's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import app.dialog4.PromptDialogFragment;

import com.meldedor.videocall.R;

public final class ProfileBinding5 extends ListMomentResponse {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 root FrameLayout, 1 ConstraintLayout, 2 to 5 includes, 6 to 9 views found by
    // id; the size must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Only the name include (slot 2) is a direct child of the root; bio, base and avatar (slots 3,
    // 4, 5) sit inside the ConstraintLayout at slot 1.
    sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga366;56::94")}, new int[] {2}, new int[] {R.layout.m0w});
    sIncludes.setIncludes(1, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga9:3523399"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga3;22:37733"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpakpxkvga;;526:236")}, new int[] {3, 4, 5}, new int[] {R.layout.m0q, R.layout.m0x, R.layout.m0z});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kc5, 6);
    sViewsWithIds.put(R.id.kc6, 7);
    sViewsWithIds.put(R.id.kc0, 8);
    sViewsWithIds.put(R.id.k4s, 9);
  }

  public long mDirtyFlags = -1L;

  public ProfileBinding5(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: slot 5 (avatar) is passed
    // before slot 4 (base).
    super(bindingComponent, root
        , (NameFieldBinding) bindings[2]
        , (BioFieldBinding) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) root
        , (TextView) bindings[8]
        , (AvatarFieldBinding) bindings[5]
        , (ProfileBaseBinding) bindings[4]
        );
    if (nameField != null) {
      setContainedBinding(nameField);
    }
    if (bioField != null) {
      setContainedBinding(bioField);
    }
    mboundView1.setTag(null);
    mboundView0.setTag(null);
    if (avatarField != null) {
      setContainedBinding(avatarField);
    }
    if (baseBinding != null) {
      setContainedBinding(baseBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 32 is the invalidate-all bit 0x20, which the 0x30 mask in executeBindings counts as a
        // profile change.
        mDirtyFlags = 32L;
    }
    nameField.invalidateAll();
    bioField.invalidateAll();
    baseBinding.invalidateAll();
    avatarField.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (nameField.hasPendingBindings()) {
      return true;
    }
    if (bioField.hasPendingBindings()) {
      return true;
    }
    if (baseBinding.hasPendingBindings()) {
      return true;
    }
    if (avatarField.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only variable accepted, the same id setProfile reports to notifyPropertyChanged.
    if (4 == variableId) {
      setProfile((PromptDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    nameField.setLifecycleOwner(lifecycleOwner);
    bioField.setLifecycleOwner(lifecycleOwner);
    baseBinding.setLifecycleOwner(lifecycleOwner);
    avatarField.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 3 map to base, avatar, bio and name; each sets its own bit only for
    // fieldId 0 and returns true, which asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        // base binding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeAvatarFieldBinding(fieldId);
      case 2 :
        return onChangeBioFieldBinding(fieldId);
      case 3 :
        return onChangeNameFieldBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeAvatarFieldBinding(int fieldId) {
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
  public final boolean onChangeBioFieldBinding(int fieldId) {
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
  public final boolean onChangeNameFieldBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock: a setProfile during the pass sets a new bit and triggers
      // another pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PromptDialogFragment profile = mProfile;
    // 0x30 is profile 0x10 plus invalidate-all 0x20. After setProfile the flags are 0x10 and 0x10
    // & 0x30 = 0x10, so all four includes get the profile; a change from the bio include alone
    // sets 0x4, 0x4 & 0x30 = 0, so only the pending bindings below run.
    if ((dirtyFlags & 0x30L) != 0) {
      nameField.setProfile(profile);
      bioField.setProfile(profile);
      avatarField.setProfile(profile);
      baseBinding.setProfile(profile);
    }
    executeBindingsOn(nameField);
    executeBindingsOn(bioField);
    executeBindingsOn(baseBinding);
    executeBindingsOn(avatarField);
  }

  @Override
  public final void setProfile(PromptDialogFragment profile) {
    this.mProfile = profile;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): base
      flag 1 (0x2L): avatarField
      flag 2 (0x4L): bioField
      flag 3 (0x8L): nameField
      flag 4 (0x10L): profile
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
