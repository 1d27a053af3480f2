/*
 * Binds a detail layout whose root holds a title TextView and three included child bindings, and
 * keeps them in step with two variables, a summary and a detail model. Setters and child-change
 * callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under the lock and uses them to decide which values to push. The summary and
 * detail objects are passed unchanged to all three children. The title text is read from the
 * detail's media info, which is also registered for observation. Invalidate, pending, execute and
 * lifecycle calls are all fanned out to the same three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.anchor.PkInviteDialog;
import app.browse.DetailModel;
import app.crypto.MediaInfo;
import app.crypto.StringTable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldedor.videocall.R;

public final class DetailBinding extends ItemDetailBinding {

  /**
   * Describes the includes the view scan finds: the view at binding slot 0, the root, includes
   * three layouts that land at slots 2, 3 and 4 of the six-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

  /**
   * Maps view ids that carry no binding tag to their slot in the bindings array; here one id goes
   * to slot 5.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Bits 1, 2, 4 and 8 stand for observed local fields 0 to 3, 16 for summary, 32 for detail and
   * 64 for a full invalidate. The starting -1 marks every bit dirty until the constructor's
   * invalidateAll replaces it with 64.
   */
  public long mDirtyFlags = -1L;

  static {
     includedLayouts.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3:342758;3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia3582492;;7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoaocvejkpia39;85;4685")}, new int[]{2, 3, 4}, new int[]{R.layout.m18, R.layout.m16, R.layout.m11});
     SparseIntArray sparseIntArray = new SparseIntArray();
     viewIdMap = sparseIntArray;
     sparseIntArray.put(R.id.jy1, 5);
  }

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
     // mapBindings walks the view tree once and returns the six-slot array that the private
     // constructor unpacks.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
     // Slot 1 is the title TextView and slots 2 to 4 are the included bindings; slot 0 is the root
     // itself.
     super(bindingComponent, root, (StatsBinding2) bindings[3], (TextView) bindings[1], (ActionsBinding2) bindings[4], (DetailHeaderBinding) bindings[2]);
     // Registering each include as contained makes its rebind requests go up through this parent
     // binding.
     if (this.header != null) {
        setContainedBinding(this.header);
     }
     // Clearing these tags removes the markers that the binding scan read to locate the views.
     this.titleText.setTag((Object) null);
     ((ConstraintLayout) root).setTag((Object) null);
     if (this.stats != null) {
        setContainedBinding(this.stats);
     }
     if (this.actions != null) {
        setContainedBinding(this.actions);
     }
     // Storing the binding on the root lets the library find it again from the view.
     root.setTag(R.id.dataBinding, this);
     // Forces a first full bind: the flags become 64 and a rebind is scheduled.
     invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean hasPendingBindings() {
     // Own flags are checked under the lock. Children are asked only when this binding has nothing
     // pending, and the check stops at the first child that does.
     synchronized (this) {
        if (this.mDirtyFlags != 0) {
           return true;
        }
     }
     if (this.actions.hasPendingBindings()) {
        return true;
     }
     if (this.header.hasPendingBindings()) {
        return true;
     }
     if (this.stats.hasPendingBindings()) {
        return true;
     }
     return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void invalidateAll() {
     synchronized (this) {
        // Assigning rather than OR-ing replaces any earlier bits, including the -1 start value,
        // with the single full-refresh bit that every mask in executeBindings contains.
        this.mDirtyFlags = 64;
     }
     // Children are invalidated before the rebind request, so the executeBindingsOn calls at the
     // end of executeBindings find them dirty.
     this.actions.invalidateAll();
     this.header.invalidateAll();
     this.stats.invalidateAll();
     requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     // The local field id picks the bit to set, and a true result lets the library schedule a
     // rebind; any id above 3 reports no change.
     switch (localFieldId) {
        case 0:
           return onChangeFooterSection((FooterSectionBinding) object, fieldId);
        case 1:
           return onChangeHeaderSection(fieldId);
        case 2:
           return onChangeBodySection(fieldId);
        case 3:
           return onChangeActions(fieldId);
        default:
           return false;
     }
  }

  private boolean onChangeFooterSection(FooterSectionBinding FooterSection, int fieldId) {
     // Only property id 0, the id for a change to the whole observable, marks the binding dirty; a
     // change to a single named property is ignored.
     if (fieldId != 0) {
        return false;
     }
     synchronized (this) {
        this.mDirtyFlags |= 1;
     }
     return true;
  }

  public final boolean onChangeHeaderSection(int fieldId) {
     if (fieldId != 0) {
        return false;
     }
     synchronized (this) {
        this.mDirtyFlags |= 2;
     }
     return true;
  }

  public final boolean onChangeBodySection(int fieldId) {
     if (fieldId != 0) {
        return false;
     }
     synchronized (this) {
        this.mDirtyFlags |= 4;
     }
     return true;
  }

  /**
   * Local field 3 is the media info registered in executeBindings. Bit 8 falls inside the title
   * mask 0x68, so a media-info change re-reads only the title.
   */
  public final boolean onChangeActions(int fieldId) {
     if (fieldId != 0) {
        return false;
     }
     synchronized (this) {
        this.mDirtyFlags |= 8;
     }
     return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public final void executeBindings() {
     long dirtyFlags;
     // Flags are read and cleared in one locked step, so a setter that runs while values are being
     // pushed sets fresh bits for the next pass.
     synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
     }
     PkInviteDialog summary = this.summary;
     DetailModel detail = this.detail;
     // 0x50 is summary (16) plus full refresh (64); 0x68 is media info (8), detail (32) and full
     // refresh (64).
     long summaryDirty = dirtyFlags & 0x50L;
     long titleDirty = dirtyFlags & 0x68L;
     String title = null;
     // Example: after setDetail the flags are 32, so titleDirty is 32 and summaryDirty is 0. The
     // title is re-read and the detail is pushed to the children, but the summary is not re-sent.
     if (titleDirty != 0) {
        MediaInfo mediaInfo;
        if (detail != null) {
           mediaInfo = detail.getMediaInfo();
        } else {
           mediaInfo = null;
        }
        // observe the media info so its changes trigger a rebind
        updateRegistration(3, mediaInfo);
        // With no detail or no media info, title stays null and the TextView receives null text.
        if (mediaInfo != null) {
           title = mediaInfo.getTitle();
        }
     }
     if (summaryDirty != 0) {
        this.header.setSummary(summary);
        this.stats.setSummary(summary);
        this.actions.setSummary(summary);
     }
     // 0x60 is detail (32) plus full refresh (64); a media-info change alone (8) does not re-send
     // the detail.
     if ((dirtyFlags & 0x60L) != 0) {
        this.header.setDetail(detail);
        this.stats.setDetail(detail);
        this.actions.setDetail(detail);
     }
     if (titleDirty != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
     }
     // Each child then runs its own pending bindings after receiving any new values above.
     executeBindingsOn(this.actions);
     executeBindingsOn(this.header);
     executeBindingsOn(this.stats);
  }

   @Override // app.databinding2.ItemDetailBinding
   public final void setSummary(PkInviteDialog Summary) {
      this.summary = Summary;
      synchronized (this) {
         // Bit 16 lies only inside the summary mask 0x50.
         this.mDirtyFlags |= 16;
      }
      // Property id 4 is the same id that setVariable accepts for the summary.
      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override // app.databinding2.ItemDetailBinding
   public final void setDetail(DetailModel Detail) {
      this.detail = Detail;
      synchronized (this) {
         this.mDirtyFlags |= 32;
      }
      // Property id 32 matches the detail id in setVariable.
      notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override // androidx.databinding.ViewDataBinding
   public final boolean setVariable(int variableId, Object variable) {
      // Unknown ids return false, telling the caller this binding has no such variable. A value of
      // the wrong type fails the cast with ClassCastException.
      if (4 == variableId) {
         setSummary((PkInviteDialog) variable);
      } else if (32 != variableId) {
         return false;
      } else {
         setDetail((DetailModel) variable);
      }
      return true;
   }

   @Override // androidx.databinding.ViewDataBinding
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is passed to each child so that their observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.actions.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
      this.stats.setLifecycleOwner(lifecycleOwner);
   }
}
