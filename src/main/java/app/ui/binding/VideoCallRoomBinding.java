/*
 * Binds a fifteen-slot call screen made of five included bindings plus container, text, image and
 * scroll views, and passes no values of its own. The constructor maps the inflated tree with the
 * static include and id tables and hands thirteen of the slots to VideoCallBinding2. It then
 * clears the mapping tags and links the includes as contained bindings. After that, invalidation,
 * pending checks, the lifecycle owner and execution each forward to the same five includes, while
 * onFieldChange only records dirty bits.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class VideoCallRoomBinding extends app.ui.binding.VideoCallBinding2 {

  public VideoCallRoomBinding(View view, androidx.databinding.DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
  }

  private VideoCallRoomBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Each cast must match the static tables: slots 3–7 are includes, 8–14 are views found by id,
    // and 0–2 are the remaining tagged views. The TextView of slot 8 has no field in VideoCallBinding2.
    super(component, view, (ImageView) bindings[11], (ConstraintLayout) bindings[1], (ItemTitleBinding2) bindings[4], (FrameLayout) bindings[0], (ItemHeaderInfoBinding) bindings[5], (TextView) bindings[14], (TextView) bindings[9], (ItemBannerBinding) bindings[3], (TextView) bindings[12], (ItemBodyBinding) bindings[7], (TextView) bindings[13], (ItemProgressBinding) bindings[6], (ScrollView) bindings[10]);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.controlsLayout.setTag(null);
    // link each included binding back to this one
    ViewDataBinding infoBarBinding = this.infoBar;
    if (infoBarBinding != null) {
      setContainedBinding(infoBarBinding);
    }
    this.previewContainer.setTag(null);
    ViewDataBinding statusBarBinding = this.statusBar;
    if (statusBarBinding != null) {
      setContainedBinding(statusBarBinding);
    }
    ViewDataBinding bottomBarBinding = this.bottomBar;
    if (bottomBarBinding != null) {
      setContainedBinding(bottomBarBinding);
    }
    ViewDataBinding avatarBlockBinding = this.avatarBlock;
    if (avatarBlockBinding != null) {
      setContainedBinding(avatarBlockBinding);
    }
    ViewDataBinding topBarBinding = this.topBar;
    if (topBarBinding != null) {
      setContainedBinding(topBarBinding);
    }
    // Tagging the root with this binding lets later lookups on the same view return this instance
    // instead of binding again.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 32 marks everything. Bit 1 and the per-include bits 2 to 0x10 are raised only by
        // onFieldChange.
        mDirtyFlags = 32L;
    }
    this.bottomBar.invalidateAll();
    this.infoBar.invalidateAll();
    this.statusBar.invalidateAll();
    this.topBar.invalidateAll();
    this.avatarBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checks run in the same order as in invalidateAll and return at the first include with
    // pending work.
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    if (infoBar.hasPendingBindings()) {
        return true;
    }
    if (statusBar.hasPendingBindings()) {
        return true;
    }
    if (topBar.hasPendingBindings()) {
        return true;
    }
    if (avatarBlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 raises bit 1. Ids 1 to 4 go to the topBar, bottomBar, avatarBlock and infoBar
    // handlers, which raise 2, 4, 8 and 0x10. statusBar has no local id here, and only field id 0
    // counts.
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
        return onChangeTopBar(fieldId);
      case 2 :
        return onChangeBottomBar(fieldId);
      case 3 :
        return onChangeAvatarBlock(fieldId);
      case 4 :
        return onChangeInfoBar(fieldId);
    }
    return false;
  }
  public final boolean onChangeTopBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBottomBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAvatarBlock(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeInfoBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bottomBar.setLifecycleOwner(lifecycleOwner);
    this.infoBar.setLifecycleOwner(lifecycleOwner);
    this.statusBar.setLifecycleOwner(lifecycleOwner);
    this.topBar.setLifecycleOwner(lifecycleOwner);
    this.avatarBlock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // All flags are cleared without being read, since no view here takes a bound value. The five
    // includes are then executed in the same order as in invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(this.bottomBar);
    executeBindingsOn(this.infoBar);
    executeBindingsOn(this.statusBar);
    executeBindingsOn(this.topBar);
    executeBindingsOn(this.avatarBlock);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 15 must match the mapBindings count in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    String[] includeLayouts = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa3;43:93733")};
    // The include at index 4, with layout mfn, is nested under slot 0, the FrameLayout.
    sIncludes.setIncludes(0, includeLayouts, new int[] {
            4
        }, new int[] {
            R.layout.mfn
        });
    String[] includeLayouts1 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa::8837;32")};
    // Index 3, with layout mfi, is nested under slot 1, a ConstraintLayout.
    sIncludes.setIncludes(1, includeLayouts1, new int[] {
            3
        }, new int[] {
            R.layout.mfi
        });
    String[] includeLayouts2 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa4246:63;47"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa34;9:323:6"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdaxkfgqatgeqtfawrnqcfa37;43:3569")};
    // Under slot 2, the three tag strings pair in order with indexes 5, 6 and 7 and with layouts
    // mfo, mfj and mfk. The constructor casts these to ItemHeaderInfoBinding, ItemProgressBinding
    // and ItemBodyBinding.
    sIncludes.setIncludes(2, includeLayouts2, new int[] {
            5, 6, 7
        }, new int[] {
            R.layout.mfo, R.layout.mfj, R.layout.mfk
        });
    sViewsWithIds = new SparseIntArray();
    // Slots 9 to 14 become TextView, ScrollView, ImageView, TextView, TextView and TextView in the
    // base-class call. A wrong id-to-slot entry here would surface there as a ClassCastException.
    sViewsWithIds.put(R.id.kt8, 8);
    sViewsWithIds.put(R.id.krz, 9);
    sViewsWithIds.put(R.id.kya, 10);
    sViewsWithIds.put(R.id.jjn, 11);
    sViewsWithIds.put(R.id.kvn, 12);
    sViewsWithIds.put(R.id.kvi, 13);
    sViewsWithIds.put(R.id.kau, 14);
  }
}
