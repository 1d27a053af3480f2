/*
 * Binds a layout made of a root ConstraintLayout, an inner ConstraintLayout and six included child
 * bindings, and it defines no variables of its own. Its work is to wire the includes into this
 * parent and to fan every invalidate, pending check, execute and lifecycle call out to the six
 * children in a fixed order. Changes reported by observed local fields 0 to 5 each set one bit in
 * mDirtyFlags. executeBindings only clears those bits and runs the children, so the bits serve to
 * make hasPendingBindings report a change until the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

    public final class HomeBinding extends OverlayCardBinding  {

      /**
       * Thirteen binding slots. Slot 0, the root, includes one layout at slot 7; slot 1, the inner
       * ConstraintLayout, includes five layouts at slots 2 to 6.
       */
      public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

      /**
       * View ids without binding tags are mapped to slots 8 to 12.
       */
      public static final SparseIntArray viewIdMap;

      /**
       * Bits 1 to 32 stand for local fields 0 to 5 and 64 for a full invalidate; the starting -1
       * marks everything dirty until the constructor calls invalidateAll.
       */
      public long mDirtyFlags = -1L;

      static {
         // The first argument of each setIncludes call is the slot of the view that holds those
         // includes, and the names, slots and layout ids pair up in order.
         includedLayouts.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3479:94988")}, new int[]{7}, new int[]{R.layout.m3y});
         includedLayouts.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua382;2:;892"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua6:4894988"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua946:87:38"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua;39:54798"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoadqvvqoadvpua3955:38;75")}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.mb2, R.layout.mb4, R.layout.mb5, R.layout.mb6, R.layout.mb0});
         SparseIntArray sparseIntArray = new SparseIntArray();
         viewIdMap = sparseIntArray;
         sparseIntArray.put(R.id.jhq, 8);
         viewIdMap.put(R.id.jgj, 9);
         viewIdMap.put(R.id.jhz, 10);
         viewIdMap.put(R.id.ja2, 11);
         viewIdMap.put(R.id.j7y, 12);
      }

      public HomeBinding(DataBindingComponent bindingComponent, View root) {
         // mapBindings returns an array of this size, and the slots used below and in the static
         // block run up to 12.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
      }

      private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot 10 is an ImageView and slot 1 is the inner ConstraintLayout; slots 2 to 7 are the
         // includes, each cast to the binding type its layout produces.
         super(bindingComponent, root, (FrameTextBindingBase) bindings[4], (RelativeSvgBindingBase) bindings[6], (ImageBindingBaseE) bindings[3], (ImageBindingBaseG) bindings[2], (ImageBindingBaseF) bindings[7], (ImageView) bindings[10], (ImageBindingBase) bindings[5], (ConstraintLayout) bindings[1]);
         // Each non-null include is made contained, so its rebind requests go up through this
         // binding.
         if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
         }
         if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
         }
         if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
         }
         if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
         }
         if (this.iconBinding != null) {
            setContainedBinding(this.iconBinding);
         }
         if (this.badgeBinding != null) {
            setContainedBinding(this.badgeBinding);
         }
         ((ConstraintLayout) root).setTag((Object) null);
         // Both ConstraintLayouts carried binding tags; clearing them removes the scan markers
         // from the views.
         this.rootLayout.setTag((Object) null);
         // Storing the binding on the root lets the library look it up from the view.
         root.setTag(R.id.dataBinding, this);
         invalidateAll();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean hasPendingBindings() {
         // Own flags are checked under the lock first. Each child is then asked in turn, and the
         // check returns at the first child with pending work.
         synchronized (this) {
            if (this.mDirtyFlags != 0) {
               return true;
            }
         }
         if (this.avatarBinding.hasPendingBindings()) {
            return true;
         }
         if (this.footerBinding.hasPendingBindings()) {
            return true;
         }
         if (this.headerBinding.hasPendingBindings()) {
            return true;
         }
         if (this.badgeBinding.hasPendingBindings()) {
            return true;
         }
         if (this.bodyBinding.hasPendingBindings()) {
            return true;
         }
         if (this.iconBinding.hasPendingBindings()) {
            return true;
         }
         return false;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void invalidateAll() {
         synchronized (this) {
            // Set to 64 rather than OR-ed, so earlier bits are dropped. Because executeBindings
            // clears every bit anyway, the effect is to mark this binding pending.
            this.mDirtyFlags = 64;
         }
         this.avatarBinding.invalidateAll();
         this.footerBinding.invalidateAll();
         this.headerBinding.invalidateAll();
         this.badgeBinding.invalidateAll();
         this.bodyBinding.invalidateAll();
         // The children are invalidated first, so each has work when executeBindingsOn reaches it.
         this.iconBinding.invalidateAll();
         requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // A known field with property id 0 returns true, which lets the library schedule a
         // rebind; ids above 5 return false.
         switch (localFieldId) {
            case 0:
               return onChangeIconBinding((ImageBindingBase) object, fieldId);
            case 1:
               return onChangeBadgeBinding(fieldId);
            case 2:
               return onChangeBodyBinding(fieldId);
            case 3:
               return onChangeAvatarBinding(fieldId);
            case 4:
               return onChangeHeaderBinding(fieldId);
            case 5:
               return onChangeFooterBinding(fieldId);
            default:
               return false;
         }
      }

      private boolean onChangeIconBinding(ImageBindingBase IconBinding, int fieldId) {
         // Only property id 0, the id for a change to the whole observable, counts; any other
         // property id leaves the flags untouched.
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 1;
         }
         return true;
      }

      public final boolean onChangeBadgeBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 2;
         }
         return true;
      }

      public final boolean onChangeBodyBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 4;
         }
         return true;
      }

      public final boolean onChangeAvatarBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 8;
         }
         return true;
      }

      public final boolean onChangeHeaderBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 16;
         }
         return true;
      }

      public final boolean onChangeFooterBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 32;
         }
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void executeBindings() {
         // No view value here depends on the flags, so they are cleared without being read, and
         // the pass reduces to running each child's pending work.
         synchronized (this) {
            this.mDirtyFlags = 0;
         }
         // The children run in the same order used by hasPendingBindings and invalidateAll.
         executeBindingsOn(this.avatarBinding);
         executeBindingsOn(this.footerBinding);
         executeBindingsOn(this.headerBinding);
         executeBindingsOn(this.badgeBinding);
         executeBindingsOn(this.bodyBinding);
         executeBindingsOn(this.iconBinding);
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean setVariable(int variableId, Object variable) {
         // Every id is accepted and the value ignored, since the layout has no variables; the
         // result is true even for ids that bind nothing.
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
         // The owner is forwarded to all six children so that their observers share this
         // lifecycle.
         super.setLifecycleOwner(lifecycleOwner);
         this.avatarBinding.setLifecycleOwner(lifecycleOwner);
         this.footerBinding.setLifecycleOwner(lifecycleOwner);
         this.headerBinding.setLifecycleOwner(lifecycleOwner);
         this.badgeBinding.setLifecycleOwner(lifecycleOwner);
         this.bodyBinding.setLifecycleOwner(lifecycleOwner);
         this.iconBinding.setLifecycleOwner(lifecycleOwner);
      }
   }
