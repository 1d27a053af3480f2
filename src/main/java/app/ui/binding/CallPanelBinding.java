/*
 * Binds the call panel layout by mapping its inflated view tree into 28 slots, handing them to
 * CallPanelBaseBinding and then driving the 14 included bindings as children. Construction
 * resolves include tags and id-only views from the static tables, links each included binding as
 * contained and invalidates everything. After that, invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each fan out to all 14 children, while onFieldChange
 * turns a child's change notice into one bit of dirtyFlags. The panel declares no variables of its
 * own, so its own execution step only clears flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class CallPanelBinding extends CallPanelBaseBinding {
  /**
   * Describes the 14 included layouts under root slot 0; built once in the static block and read
   * by mapBindings to create the child bindings.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view ids that carry no binding expression to slots 15 to 27, so mapBindings still fills
   * those positions.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 to 0x2000 record which child reported a change and 0x4000 (16384) is the
   * full-invalidate bit; -1 holds only until the constructor's invalidateAll replaces it.
   */
  public long dirtyFlags = -1L;

  public CallPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Slot layout of the 28 entries: 0 is the root, 1 to 14 the includes and 15 to 27 the id-only
    // views; the private constructor casts each one.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includes, sViewsWithIds));
  }

  static {
    // Fourteen include tags computed once at class load by MediaHelper.decodeText; position k
    // pairs with slot k+1 and with the k-th layout id passed to setIncludes.
    final String[] includeTags = new String[14];
    includeTags[0] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3;2355:624");
    includeTags[1] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua76;933867");
    includeTags[2] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;32866973");
    includeTags[3] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:;;55488:");
    includeTags[4] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua679567327");
    includeTags[5] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua;8996;929");
    includeTags[6] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua32:;;26963");
    includeTags[7] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:348;942;");
    includeTags[8] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua74;9:3:;6");
    includeTags[9] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua42:4::4:99");
    includeTags[10] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3426;9777:");
    includeTags[11] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua:95:685;2");
    includeTags[12] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua35:567;453");
    includeTags[13] = MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtavqrahcpua3875:75555");
    // Sized 28 to match the slot count given to mapBindings.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
    // All includes sit under slot 0; the three arrays must keep the same length and order.
    // Example: tag 0 goes to slot 1 and inflates R.layout.do9, and the constructor casts slot 1 to
    // IconBaseBinding.
    includes.setIncludes(0, includeTags, new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14}, new int[] {R.layout.do9,R.layout.dog,R.layout.dok,R.layout.doj,R.layout.dod,R.layout.dol,R.layout.do5,R.layout.doh,R.layout.dof,R.layout.do3,R.layout.do6,R.layout.doa,R.layout.do1,R.layout.do8});
    // For example, the view with R.id.jcu lands in slot 15, which the constructor casts to
    // ImageView and passes as coverIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jcu, 15);
    sViewsWithIds.put(R.id.j72, 16);
    sViewsWithIds.put(R.id.klf, 17);
    sViewsWithIds.put(R.id.jce, 18);
    sViewsWithIds.put(R.id.ki5, 19);
    sViewsWithIds.put(R.id.jdt, 20);
    sViewsWithIds.put(R.id.kjs, 21);
    sViewsWithIds.put(R.id.j70, 22);
    sViewsWithIds.put(R.id.jcn, 23);
    sViewsWithIds.put(R.id.ki6, 24);
    sViewsWithIds.put(R.id.jfy, 25);
    sViewsWithIds.put(R.id.kjt, 26);
    sViewsWithIds.put(R.id.ke2, 27);
  }

  private CallPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Each argument casts a slot picked by index, so any change to the static tables must be
    // mirrored here, and a mismatched index fails with ClassCastException at inflation. Example:
    // slot 10 becomes avatarBase and slot 27 becomes labelOne.
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (AvatarImageView) bindings[18], (AvatarImageView) bindings[23], (AvatarBaseBinding) bindings[10], (ImageView) bindings[15], (IconBaseBinding) bindings[1], (ControlsBinding) bindings[2], (ImageView) bindings[20], (HeaderBinding) bindings[7], (PhotoBaseBinding) bindings[12], (ImageView) bindings[16], (ImageView) bindings[22], (ThumbnailBaseBinding) bindings[8], (OverlayBinding) bindings[4], (ImageView) bindings[25], (StatusBinding) bindings[13], (TextView) bindings[21], (TextView) bindings[26], (TextBaseBinding) bindings[14], (TextView) bindings[17], (SubtitleBaseBinding) bindings[5], (ListBinding) bindings[9], (SwitchBinding) bindings[3], (ProgressBinding2) bindings[6], (TextView) bindings[27], (TextView) bindings[19], (TextView) bindings[24], (LabelBaseBinding) bindings[11]);
    // Clears the root's binding tag once mapping is done.
    this.rootLayout.setTag(null);
    // link each included binding back to this parent binding
    ViewDataBinding _boundLayout;
    // The null checks guard only this linking step; invalidateAll, executeBindings,
    // hasPendingBindings and setLifecycleOwner call every child without a check, so all 14
    // included layouts must be inflated.
    _boundLayout = this.avatarBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.iconBinding;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.controls;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.header;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.photoBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.thumbnailBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.overlay;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.status;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.textBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.subtitleBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.list;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.switchView;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.progress;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    _boundLayout = this.labelBase;
    if (_boundLayout != null) {
      setContainedBinding(_boundLayout);
    }
    // Tags the root with this binding; invalidateAll then sets dirtyFlags to 16384, invalidates
    // every child and schedules the first rebind.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before the children run, so a change reported during the
    // child pass sets a fresh bit and hasPendingBindings stays true.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // No values are passed down; each child just runs its own pending bindings, in the same order
    // used by invalidateAll and hasPendingBindings.
    executeBindingsOn(iconBinding);
    executeBindingsOn(controls);
    executeBindingsOn(switchView);
    executeBindingsOn(overlay);
    executeBindingsOn(subtitleBase);
    executeBindingsOn(progress);
    executeBindingsOn(header);
    executeBindingsOn(thumbnailBase);
    executeBindingsOn(list);
    executeBindingsOn(avatarBase);
    executeBindingsOn(labelBase);
    executeBindingsOn(photoBase);
    executeBindingsOn(status);
    executeBindingsOn(textBase);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own flags first: any nonzero bit, even a single child bit such as 0x40 from
    // onChangeControls, means work is pending.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Each child is then asked in turn and the method returns at the first with pending work; only
    // when all 14 report none is the result false.
    if (iconBinding.hasPendingBindings()) {
      return true;
    }
    if (controls.hasPendingBindings()) {
      return true;
    }
    if (switchView.hasPendingBindings()) {
      return true;
    }
    if (overlay.hasPendingBindings()) {
      return true;
    }
    if (subtitleBase.hasPendingBindings()) {
      return true;
    }
    if (progress.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (thumbnailBase.hasPendingBindings()) {
      return true;
    }
    if (list.hasPendingBindings()) {
      return true;
    }
    if (avatarBase.hasPendingBindings()) {
      return true;
    }
    if (labelBase.hasPendingBindings()) {
      return true;
    }
    if (photoBase.hasPendingBindings()) {
      return true;
    }
    if (status.hasPendingBindings()) {
      return true;
    }
    if (textBase.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 16384 is 0x4000, the bit just above the 14 per-child bits 0x1 to 0x2000, so a full
        // rebind is never confused with one child's change.
        dirtyFlags = 16384;
    }
    // Children are invalidated before requestRebind so the scheduled pass finds them dirty as
    // well.
    iconBinding.invalidateAll();
    controls.invalidateAll();
    switchView.invalidateAll();
    overlay.invalidateAll();
    subtitleBase.invalidateAll();
    progress.invalidateAll();
    header.invalidateAll();
    thumbnailBase.invalidateAll();
    list.invalidateAll();
    avatarBase.invalidateAll();
    labelBase.invalidateAll();
    photoBase.invalidateAll();
    status.invalidateAll();
    textBase.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id by returning true without storing the value.
    return true;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner goes to the base first and then to each of the 14 children, so LiveData in the
    // included layouts follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    iconBinding.setLifecycleOwner(lifecycleOwner);
    controls.setLifecycleOwner(lifecycleOwner);
    switchView.setLifecycleOwner(lifecycleOwner);
    overlay.setLifecycleOwner(lifecycleOwner);
    subtitleBase.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    thumbnailBase.setLifecycleOwner(lifecycleOwner);
    list.setLifecycleOwner(lifecycleOwner);
    avatarBase.setLifecycleOwner(lifecycleOwner);
    labelBase.setLifecycleOwner(lifecycleOwner);
    photoBase.setLifecycleOwner(lifecycleOwner);
    status.setLifecycleOwner(lifecycleOwner);
    textBase.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the child that changed: 0 switchView, 1 overlay, 2 subtitleBase, and so
    // on up to 13 labelBase. This order differs from the constructor's, and a true result makes
    // the base schedule a rebind.
    switch (localFieldId) {
      // Case 0 sets bit 0x1 inline, and every other case n sets bit 1 << n through its helper; for
      // example, case 6 (controls) sets 0x40.
      case 0 : {
        SwitchBinding changed = (SwitchBinding) object;
        boolean changedAll = false;
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
              changedAll = true;
          }
        }
        return changedAll;
      }
      case 1 : {
        OverlayBinding changed = (OverlayBinding) object;
        return onChangeOverlay(fieldId);
      }
      case 2 : {
        SubtitleBaseBinding changed = (SubtitleBaseBinding) object;
        return onChangeSubtitleBase(fieldId);
      }
      case 3 : {
        TextBaseBinding changed = (TextBaseBinding) object;
        return onChangeTextBase(fieldId);
      }
      case 4 : {
        HeaderBinding changed = (HeaderBinding) object;
        return onChangeHeader(fieldId);
      }
      case 5 : {
        AvatarBaseBinding changed = (AvatarBaseBinding) object;
        return onChangeAvatarBase(fieldId);
      }
      case 6 : {
        ControlsBinding changed = (ControlsBinding) object;
        return onChangeControls(fieldId);
      }
      case 7 : {
        StatusBinding changed = (StatusBinding) object;
        return onChangeStatus(fieldId);
      }
      case 8 : {
        ProgressBinding2 changed = (ProgressBinding2) object;
        return onChangeProgress(fieldId);
      }
      case 9 : {
        ListBinding changed = (ListBinding) object;
        return onChangeList(fieldId);
      }
      case 10 : {
        PhotoBaseBinding changed = (PhotoBaseBinding) object;
        return onChangePhotoBase(fieldId);
      }
      case 11 : {
        ThumbnailBaseBinding changed = (ThumbnailBaseBinding) object;
        return onChangeThumbnailBase(fieldId);
      }
      case 12 : {
        IconBaseBinding changed = (IconBaseBinding) object;
        return onChangeIconBinding(fieldId);
      }
      case 13 : {
        LabelBaseBinding changed = (LabelBaseBinding) object;
        return onChangeLabelBase(fieldId);
      }
    }
    // Ids outside 0 to 13 are ignored and report no change.
    return false;
  }
  /**
   * Every onChange helper has the same shape: fieldId 0 ORs in its own bit under the lock and
   * returns true, and any other fieldId leaves the flags alone and returns false.
   */
  public final boolean onChangeOverlay(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitleBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAvatarBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeControls(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProgress(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeList(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePhotoBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeThumbnailBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIconBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2000 is the highest per-child bit, one below the 0x4000 full-invalidate bit.
   */
  public final boolean onChangeLabelBase(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
}
