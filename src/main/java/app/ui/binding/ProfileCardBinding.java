/*
 * Concrete profile-card binding that fills twelve slots from the tables built in the static block
 * and wires five included child bindings into ProfileCardBaseBinding. Each child is registered as
 * contained, so lifecycle owner, invalidation, pending checks and rebinds are passed to all five
 * in the fixed order tag, info, toolbar, footer, stats. Changes reported on the children set one
 * dirtyFlags bit each: stats 1, tag 2, info 4, toolbar 8, footer 16. invalidateAll sets 32. The
 * class binds no variables itself, so executeBindings only clears the flags and forwards to the
 * children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import app.crypto.StringTable;

public final class ProfileCardBinding extends ProfileCardBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // StringTable.decode turns each stored literal into the tag used to match one include.
      String[] tags = new String[]{StringTable.decode("gzvtcevakpenwfgakvgoahcmgaocvejauetqnna52:774:5"), StringTable.decode("gzvtcevakpenwfgakvgoahcmgaocvejauetqnna573647424"), StringTable.decode("gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39382:37:6"), StringTable.decode("gzvtcevakpenwfgakvgoahcmgaocvejauetqnna:3:477:2:"), StringTable.decode("gzvtcevakpenwfgakvgoahcmgaocvejauetqnna39549;;;89")};
      includedLayouts = new ViewDataBinding.IncludedLayouts(12);
      // Includes inside slot 1 go to slots 2 to 6 in this order: tag from R.layout.mjm, info from
      // mjv, toolbar from mjs, footer from mjw and stats from mjt.
      includedLayouts.setIncludes(1, tags, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.mjm, R.layout.mjv, R.layout.mjs, R.layout.mjw, R.layout.mjt});
      viewIdMap = new SparseIntArray();
      // Views found by id: jkx becomes the avatar (7), jkp the cover (8), kd6 the SVGA view (9),
      // d58 the divider (10) and kz6 the name text (11).
      viewIdMap.put(R.id.jkx, 7);
      viewIdMap.put(R.id.jkp, 8);
      viewIdMap.put(R.id.kd6, 9);
      viewIdMap.put(R.id.d58, 10);
      viewIdMap.put(R.id.kz6, 11);
   }

   public ProfileCardBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
   }

   private ProfileCardBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Slot 0 is the outer FrameLayout and slot 1 the ConstraintLayout passed on as rootLayout; a
      // layout that does not match these slots throws ClassCastException.
      super(component, view, (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[4], (ImageView) bindings[8], (ImageView) bindings[7], (SVGAImageView) bindings[9], (InfoBinding) bindings[3], (StatsBinding) bindings[6], (TextView) bindings[11], (TagBinding) bindings[2], (FooterRowBinding2) bindings[5], (View) bindings[10]);
      this.rootLayout.setTag(null);
      ViewDataBinding toolbar = this.toolbarBinding;
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }

      ((FrameLayout) bindings[0]).setTag(null);
      ViewDataBinding info = this.infoBinding;
      if (info != null) {
         setContainedBinding(info);
      }

      ViewDataBinding stats = this.statsBinding;
      if (stats != null) {
         setContainedBinding(stats);
      }

      ViewDataBinding tag = this.tagBinding;
      if (tag != null) {
         setContainedBinding(tag);
      }

      ViewDataBinding footer = this.footerBinding;
      if (footer != null) {
         setContainedBinding(footer);
      }

      // Stores this binding on the root view so the binding can be found from the view later.
      view.setTag(R.id.dataBinding, this);
      // The full invalidation bit, 32, makes the first rebind also refresh every child.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // Children are rebound in this fixed order; no view of this class depends on their results.
      executeBindingsOn(this.tagBinding);
      executeBindingsOn(this.infoBinding);
      executeBindingsOn(this.toolbarBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.statsBinding);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // Local field ids follow the order of the children in the base constructor: 0 stats, 1 tag,
      // 2 info, 3 toolbar, 4 footer. Each one reacts only to fieldId 0.
      switch (localFieldId) {
      case 0:
         StatsBinding stats = (StatsBinding) value;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         TagBinding tag = (TagBinding) value;
         // Local field 1 is the tag binding and onAvatarChanged records it as bit 2.
         return this.onAvatarChanged(fieldId);
      case 2:
         InfoBinding info = (InfoBinding) value;
         // Local field 2, the info binding, is recorded as bit 4.
         return this.onUserChanged(fieldId);
      case 3:
         ToolbarBinding toolbar = (ToolbarBinding) value;
         // Local field 3, the toolbar binding, is recorded as bit 8.
         return this.onTitleChanged(fieldId);
      case 4:
         FooterRowBinding2 footer = (FooterRowBinding2) value;
         // Local field 4, the footer binding, is recorded as bit 16.
         return this.onCountChanged(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The check stops at the first child that has pending work.
      if (this.tagBinding.hasPendingBindings()) {
         return true;
      } else if (this.infoBinding.hasPendingBindings()) {
         return true;
      } else if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      } else if (this.footerBinding.hasPendingBindings()) {
         return true;
      } else if (this.statsBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 32 lies above the five child bits, so a full invalidation can be told apart from
         // any single child change.
         this.dirtyFlags = 32L;
      }

      this.tagBinding.invalidateAll();
      this.infoBinding.invalidateAll();
      this.toolbarBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.statsBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.tagBinding.setLifecycleOwner(owner);
      this.infoBinding.setLifecycleOwner(owner);
      this.toolbarBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
      this.statsBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted without storing anything.
      return true;
   }

   public final boolean onAvatarChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   public final boolean onCountChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   public final boolean onTitleChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   public final boolean onUserChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }
}
