/*
 * Binds a composite item layout whose views are all filled by nested bindings. The static tables
 * tell mapBindings which of the 20 view slots hold included layouts and which are found by view
 * id. The constructor hands those slots to the superclass and registers each non-null nested
 * binding, and the other methods pass each binding call on to the nested bindings. dirtyFlags is
 * shared under the object's lock by invalidateAll, onFieldChange and executeBindings; bits 0x1 to
 * 0x400 mark nested field changes and 0x800 marks a full invalidation. No variable is stored here,
 * so executeBindings only runs the nested bindings.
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

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class ItemLayoutBinding extends LiveMicContentBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as fully dirty until invalidateAll in the
   * constructor replaces the value with 0x800; zero means nothing of this binding's own is
   * pending.
   */
  public long dirtyFlags = -1L;
  static {
    // Sized for 20 binding slots, indexes 0 to 19; the same count is passed to mapBindings, so
    // adding a slot means changing both.
    includes = new ViewDataBinding.IncludedLayouts(20);
    String[] rootLayouts = {StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya697::7792"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3;775759;9"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya5445592;9"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya36294;5628"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya979337485"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya;35;:2944"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya58:9372;4")};
    // Slot 0 is the parent of seven included layouts. The names, slot indexes and layout ids are
    // paired by position, so the three arrays must keep the same length and order; for example,
    // mkd lands in slot 2 and mkc in slot 12.
    includes.setIncludes(0, rootLayouts, new int[] {2,3,4,5,6,7,12}, new int[] {R.layout.mkd,R.layout.mk_,R.layout.mkb,R.layout.mk8,R.layout.mkg,R.layout.mka,R.layout.mkc});
    String[] contentLayouts = {StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya3739755448"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya496;5;65;"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya:92665796"),
        StringTable.decode("gzvtcevakpenwfgakvgoahcpuatcpmajgcfgtaxkgya95665847:")};
    // Slot 1 is the parent of four more included layouts, filling slots 8 to 11 with the same
    // positional pairing.
    includes.setIncludes(1, contentLayouts, new int[] {8,9,10,11}, new int[] {R.layout.mk9,R.layout.mk3,R.layout.mkh,R.layout.mkf});
    // Views without a binding tag are located by view id and stored in slots 13 to 19, which
    // completes the 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.d0k, 13);
    sViewsWithIds.put(R.id.ikh, 14);
    sViewsWithIds.put(R.id.jcn, 15);
    sViewsWithIds.put(R.id.d0l, 16);
    sViewsWithIds.put(R.id.ika, 17);
    sViewsWithIds.put(R.id.kl7, 18);
    sViewsWithIds.put(R.id.kpu, 19);
  }

  public ItemLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns the 20-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
  }

  private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a view of another type at a slot
    // fails here with a ClassCastException. Slot 0 is not read from the array because the root
    // view itself is passed as the ConstraintLayout.
    super(bindingComponent, root, (HeaderBinding) bindings[2]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ProfileCardBinding) bindings[4]
        , (SpeakerBinding) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (LiveMicUserRoot) bindings[3]
        , (AvatarImageView) bindings[15]
        , (LiveMicUserRoot) bindings[7]
        , (MicIconBinding) bindings[9]
        , (ImageBinding2) bindings[8]
        , (ConstraintLayout) root
        , (InfoBinding) bindings[10]
        , (InfoBinding) bindings[11]
        , (CaptionBinding) bindings[5]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[13]
        , (View) bindings[16]
        , (BadgeBinding) bindings[12]);
    // Registering each nested binding ties its rebinding to this one; the null checks skip an
    // absent include instead of failing here.
    if (headerBinding != null) { setContainedBinding(headerBinding); }
    if (micBinding != null) { setContainedBinding(micBinding); }
    if (speakerBinding != null) { setContainedBinding(speakerBinding); }
    // Clearing the tag that mapBindings used marks this container as handled; contentLayout is
    // cleared the same way further down.
    this.rootLayout.setTag(null);
    if (nameBinding != null) { setContainedBinding(nameBinding); }
    if (frameBinding != null) { setContainedBinding(frameBinding); }
    if (badgeBinding != null) { setContainedBinding(badgeBinding); }
    if (ringBinding != null) { setContainedBinding(ringBinding); }
    this.contentLayout.setTag(null);
    if (infoBinding != null) { setContainedBinding(infoBinding); }
    if (statusBinding != null) { setContainedBinding(statusBinding); }
    if (footerBinding != null) { setContainedBinding(footerBinding); }
    if (effectBinding != null) { setContainedBinding(effectBinding); }
    // Tagging the root lets the binding be found again from its view; invalidateAll then sets
    // 0x800 and schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before the nested passes, so a change flagged while they
    // run sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // No views are set directly; each nested binding applies its own pending changes, in this
    // fixed order.
    executeBindingsOn(headerBinding);
    executeBindingsOn(nameBinding);
    executeBindingsOn(micBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(speakerBinding);
    executeBindingsOn(frameBinding);
    executeBindingsOn(ringBinding);
    executeBindingsOn(badgeBinding);
    executeBindingsOn(infoBinding);
    executeBindingsOn(statusBinding);
    executeBindingsOn(effectBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own flags are read under the same lock the writers use, and any set bit answers true before
    // the nested bindings are asked.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The nested bindings are queried in turn, and the first one reporting pending work ends the
    // search.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (nameBinding.hasPendingBindings()) {
      return true;
    }
    if (micBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (speakerBinding.hasPendingBindings()) {
      return true;
    }
    if (frameBinding.hasPendingBindings()) {
      return true;
    }
    if (ringBinding.hasPendingBindings()) {
      return true;
    }
    if (badgeBinding.hasPendingBindings()) {
      return true;
    }
    if (infoBinding.hasPendingBindings()) {
      return true;
    }
    if (statusBinding.hasPendingBindings()) {
      return true;
    }
    if (effectBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x800 is the bit above all eleven field-change bits, so a full invalidation is recorded
        // apart from any single nested change.
        dirtyFlags = 0x800L;
    }
    // Every nested binding is invalidated as well, and requestRebind then schedules one pass that
    // runs them all.
    headerBinding.invalidateAll();
    nameBinding.invalidateAll();
    micBinding.invalidateAll();
    footerBinding.invalidateAll();
    speakerBinding.invalidateAll();
    frameBinding.invalidateAll();
    ringBinding.invalidateAll();
    badgeBinding.invalidateAll();
    infoBinding.invalidateAll();
    statusBinding.invalidateAll();
    effectBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to every nested binding so observable data inside them follows the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    nameBinding.setLifecycleOwner(lifecycleOwner);
    micBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    speakerBinding.setLifecycleOwner(lifecycleOwner);
    frameBinding.setLifecycleOwner(lifecycleOwner);
    ringBinding.setLifecycleOwner(lifecycleOwner);
    badgeBinding.setLifecycleOwner(lifecycleOwner);
    infoBinding.setLifecycleOwner(lifecycleOwner);
    statusBinding.setLifecycleOwner(lifecycleOwner);
    effectBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Each local field id maps to one bit, doubling from 0x1 for id 0 to 0x400 for id 10. For
    // example, id 4 calls markDirtyBit5, which sets 0x10. A bit is set only when fieldId is 0, and
    // an id outside 0 to 10 returns false.
    switch (localFieldId) {
      case 0 : {
        MicBackgroundBinding micBackground = (MicBackgroundBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        ImageBinding2 image = (ImageBinding2) object;
        return markDirtyBit2(fieldId);
      }
      case 2 : {
        MicBadgeBinding micBadge = (MicBadgeBinding) object;
        return markDirtyBit3(fieldId);
      }
      case 3 : {
        CaptionBinding caption = (CaptionBinding) object;
        return markDirtyBit4(fieldId);
      }
      case 4 : {
        SpeakerColumnBinding speakerColumn = (SpeakerColumnBinding) object;
        return markDirtyBit5(fieldId);
      }
      case 5 : {
        MuteButtonBinding muteButton = (MuteButtonBinding) object;
        return markDirtyBit6(fieldId);
      }
      case 6 : {
        MicColumnBinding micColumn = (MicColumnBinding) object;
        return markDirtyBit7(fieldId);
      }
      case 7 : {
        ProfileCardBinding profileCard = (ProfileCardBinding) object;
        return markDirtyBit8(fieldId);
      }
      case 8 : {
        MicRingBinding micRing = (MicRingBinding) object;
        return markDirtyBit9(fieldId);
      }
      case 9 : {
        MicEffectBinding micEffect = (MicEffectBinding) object;
        return markDirtyBit10(fieldId);
      }
      case 10 : {
        BadgeBinding badge = (BadgeBinding) object;
        return markDirtyBit11(fieldId);
      }
      default:
        return false;
    }
  }
  /**
   * Sets bit 0x2 and reports a change only for fieldId 0; the helpers below follow the same
   * pattern, each with the next bit.
   */
  public final boolean markDirtyBit2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit9(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean markDirtyBit10(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x400, the highest field-change bit, just below the 0x800 used by invalidateAll.
   */
  public final boolean markDirtyBit11(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Accepts every variable id by returning true, without storing the value or marking anything
   * dirty.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
