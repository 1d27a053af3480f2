/*
 * Binds a layout whose root ConstraintLayout holds six included child bindings and six untagged
 * views; five children go to the superclass and one is kept here as overlayRoot, and it has no
 * variables. Its methods wire the includes into this parent and fan invalidate, pending checks,
 * execute and lifecycle calls out to all six children in one fixed order. Observed local fields 0
 * to 4 each set one dirty bit, and invalidateAll sets bit 32. executeBindings clears the bits
 * without reading them, so they only make hasPendingBindings report work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

    public final class SettingsBinding extends FrameGroupBinding  {

      /**
       * Thirteen slots: the root at slot 0 includes six layouts, at slots 1 to 6.
       */
      public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

      /**
       * Untagged views by id fill slots 7 to 12.
       */
      public static final SparseIntArray viewIdMap;

      /**
       * Bits 1 to 16 stand for local fields 0 to 4 and 32 for a full invalidate; the starting -1
       * marks all dirty until the constructor runs invalidateAll.
       */
      public long mDirtyFlags = -1L;
      /**
       * The child binding from slot 5, held here rather than in the superclass; it takes part in
       * every fan-out call below.
       */
      public final BaseCallBinding overlayRoot;

      static {
         // The six names pair in order with slots 1 to 6 and the six layout ids.
         includedLayouts.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvga:;:6499;3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvga332;;35668"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvga3587;;3:5"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvga:35945339"), StringTable.MediaHelper.decodeText("nc{qwvao{aowukearnc{gt"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvga392264:495")}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.m3m, R.layout.m3i, R.layout.m3r, R.layout.m3t, R.layout.nds, R.layout.m3s});
         SparseIntArray sparseIntArray = new SparseIntArray();
         viewIdMap = sparseIntArray;
         sparseIntArray.put(R.id.k6n, 7);
         viewIdMap.put(R.id.kgt, 8);
         viewIdMap.put(R.id.k60, 9);
         viewIdMap.put(R.id.k5w, 10);
         viewIdMap.put(R.id.k5m, 11);
         viewIdMap.put(R.id.k6q, 12);
      }

      public SettingsBinding(DataBindingComponent bindingComponent, View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
      }

      private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slots 1, 2, 3, 4 and 6 go to the superclass; slot 5 is assigned to overlayRoot just
         // after.
         super(bindingComponent, root, (FrameBindingBaseD) bindings[6], (FrameBindingBaseA) bindings[3], (FrameBindingBaseC) bindings[1], (FrameBindingBaseB) bindings[2], (FrameBindingBaseE) bindings[4]);
         ((ConstraintLayout) root).setTag((Object) null);
         this.overlayRoot = (BaseCallBinding) bindings[5];
         // Each non-null include is made contained, so its rebind requests go up through this
         // binding.
         if (this.overlayRoot != null) {
            setContainedBinding(this.overlayRoot);
         }
         if (this.headerFrame != null) {
            setContainedBinding(this.headerFrame);
         }
         if (this.bodyFrame != null) {
            setContainedBinding(this.bodyFrame);
         }
         if (this.footerFrame != null) {
            setContainedBinding(this.footerFrame);
         }
         if (this.sideFrame != null) {
            setContainedBinding(this.sideFrame);
         }
         if (this.overlayFrame != null) {
            setContainedBinding(this.overlayFrame);
         }
         // Storing the binding on the root lets the library look it up from the view.
         root.setTag(R.id.dataBinding, this);
         invalidateAll();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean hasPendingBindings() {
         // Own flags are checked under the lock, then the six children in turn, returning at the
         // first with pending work.
         synchronized (this) {
            if (this.mDirtyFlags != 0) {
               return true;
            }
         }
         if (this.footerFrame.hasPendingBindings()) {
            return true;
         }
         if (this.sideFrame.hasPendingBindings()) {
            return true;
         }
         if (this.bodyFrame.hasPendingBindings()) {
            return true;
         }
         if (this.overlayFrame.hasPendingBindings()) {
            return true;
         }
         if (this.overlayRoot.hasPendingBindings()) {
            return true;
         }
         if (this.headerFrame.hasPendingBindings()) {
            return true;
         }
         return false;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void invalidateAll() {
         synchronized (this) {
            // This replaces all bits, including the starting -1, with 32. Because nothing reads
            // the bits during execution, the effect is to mark this binding pending.
            this.mDirtyFlags = 32;
         }
         // The children are invalidated before the rebind request so that each has work in the
         // next pass.
         this.footerFrame.invalidateAll();
         this.sideFrame.invalidateAll();
         this.bodyFrame.invalidateAll();
         this.overlayFrame.invalidateAll();
         this.overlayRoot.invalidateAll();
         this.headerFrame.invalidateAll();
         requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // The five local field ids map to bits 1 to 16, and ids above 4 return false. A true
         // result lets the library schedule a rebind.
         switch (localFieldId) {
            case 0:
               return onChangeOverlayRoot((FrameBindingBaseB) object, fieldId);
            case 1:
               return onChangeSideFrame(fieldId);
            case 2:
               return onChangeFooterFrame(fieldId);
            case 3:
               return onChangeBodyFrame(fieldId);
            case 4:
               return onChangeHeaderFrame(fieldId);
            default:
               return false;
         }
      }

      private boolean onChangeOverlayRoot(FrameBindingBaseB OverlayRoot, int fieldId) {
         // Only property id 0, a change to the whole observable, counts; other property ids leave
         // the flags unchanged.
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 1;
         }
         return true;
      }

      public final boolean onChangeSideFrame(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 2;
         }
         return true;
      }

      public final boolean onChangeFooterFrame(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 4;
         }
         return true;
      }

      public final boolean onChangeBodyFrame(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 8;
         }
         return true;
      }

      public final boolean onChangeHeaderFrame(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 16;
         }
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void executeBindings() {
         // The flags are cleared without being read, since no view value here depends on them.
         synchronized (this) {
            this.mDirtyFlags = 0;
         }
         // Children run in the same order as in hasPendingBindings and invalidateAll.
         executeBindingsOn(this.footerFrame);
         executeBindingsOn(this.sideFrame);
         executeBindingsOn(this.bodyFrame);
         executeBindingsOn(this.overlayFrame);
         executeBindingsOn(this.overlayRoot);
         executeBindingsOn(this.headerFrame);
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean setVariable(int variableId, Object variable) {
         // Every id is accepted and the value discarded; true is returned even though no variable
         // is stored.
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
         // The owner is forwarded to all six children, overlayRoot included, so that their
         // observers share this lifecycle.
         super.setLifecycleOwner(lifecycleOwner);
         this.footerFrame.setLifecycleOwner(lifecycleOwner);
         this.sideFrame.setLifecycleOwner(lifecycleOwner);
         this.bodyFrame.setLifecycleOwner(lifecycleOwner);
         this.overlayFrame.setLifecycleOwner(lifecycleOwner);
         this.overlayRoot.setLifecycleOwner(lifecycleOwner);
         this.headerFrame.setLifecycleOwner(lifecycleOwner);
      }
   }
