/*
 * Binds a tabbed layout: a root ConstraintLayout holding a ViewPager2, two TextViews and two
 * included child bindings, driven by one RoomInfoFragment tabs-info variable. setTabsInfo stores
 * the value, sets dirty bit 4 and requests a rebind. executeBindings then hands the same object to
 * both children and runs them. Bits 1 and 2 come from changes reported by the two observed
 * children, and bit 8 comes from invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.crypto.StringTable;
import app.dialog5.RoomInfoFragment;

import com.meldedor.videocall.R;

    public final class PagerBinding extends TabsBinding  {

      /**
       * Six slots: the root at slot 0 includes two layouts, which land at slots 1 and 2.
       */
      public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

      /**
       * Untagged views by id: slot 3 holds the ViewPager2 and slots 4 and 5 hold the two
       * TextViews.
       */
      public static final SparseIntArray viewIdMap;

      /**
       * Bits 1 and 2 stand for local fields 0 and 1, 4 for tabs info and 8 for a full invalidate;
       * the starting -1 marks all dirty until the constructor's invalidateAll.
       */
      public long mDirtyFlags = -1L;

      static {
         includedLayouts.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa:;45;7569"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoartqhkngakphqa3432298;93")}, new int[]{1, 2}, new int[]{R.layout.m1f, R.layout.m17});
         SparseIntArray sparseIntArray = new SparseIntArray();
         viewIdMap = sparseIntArray;
         sparseIntArray.put(R.id.k2v, 3);
         viewIdMap.put(R.id.kqk, 4);
         viewIdMap.put(R.id.kq7, 5);
      }

      public PagerBinding(DataBindingComponent bindingComponent, View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
      }

      private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot 1 is cast to FooterTabBinding and slot 2 to HeaderTabBinding, so the casts must
         // agree with the layouts registered for those slots.
         super(bindingComponent, root, (HeaderTabBinding) bindings[2], (ViewPager2) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (FooterTabBinding) bindings[1]);
         ((ConstraintLayout) root).setTag((Object) null);
         // Contained includes send their rebind requests through this parent.
         if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
         }
         if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
         }
         // Storing the binding on the root lets the library look it up from the view.
         root.setTag(R.id.dataBinding, this);
         invalidateAll();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean hasPendingBindings() {
         // Own flags are checked under the lock, then the footer and header children, returning at
         // the first with pending work.
         synchronized (this) {
            if (this.mDirtyFlags != 0) {
               return true;
            }
         }
         if (this.footerBinding.hasPendingBindings()) {
            return true;
         }
         if (this.headerBinding.hasPendingBindings()) {
            return true;
         }
         return false;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void invalidateAll() {
         synchronized (this) {
            // This replaces all bits with 8, which lies inside the mask 12 used by
            // executeBindings, so the next pass re-sends tabs info to both children.
            this.mDirtyFlags = 8;
         }
         // The children are invalidated before the rebind request so that both run in the next
         // pass.
         this.footerBinding.invalidateAll();
         this.headerBinding.invalidateAll();
         requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Local field 0 sets bit 1 and local field 1 sets bit 2. Neither bit is inside mask 12,
         // so such a change only reruns the children without re-sending tabs info.
         switch (localFieldId) {
            case 0:
               return onChangeFooterBinding((FooterTabBinding) object, fieldId);
            case 1:
               return onChangeHeaderBinding(fieldId);
            default:
               return false;
         }
      }

      private boolean onChangeFooterBinding(FooterTabBinding FooterBinding, int fieldId) {
         // Only property id 0, the whole-observable change id, marks the binding dirty.
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 1;
         }
         return true;
      }

      public final boolean onChangeHeaderBinding(int fieldId) {
         if (fieldId != 0) {
            return false;
         }
         synchronized (this) {
            this.mDirtyFlags |= 2;
         }
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void executeBindings() {
         long dirtyFlags;
         synchronized (this) {
            // Read and cleared together under the lock, so a setTabsInfo during the pass leaves
            // bit 4 set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
         }
         RoomInfoFragment tabsInfo = this.mTabsInfo;
         // Mask 12 is tabs info (4) plus full refresh (8). Example: flags of 4 after setTabsInfo
         // give 4 & 12 = 4, and the value is pushed; flags of 1 from a child change give 0, and
         // nothing is pushed. A null tabs info is pushed as null.
         if ((dirtyFlags & 12) != 0) {
            this.headerBinding.setTabsInfo(tabsInfo);
            this.footerBinding.setTabsInfo(tabsInfo);
         }
         // The children run their own bindings after receiving any new tabs info.
         executeBindingsOn(this.footerBinding);
         executeBindingsOn(this.headerBinding);
      }

      @Override // app.databinding2.TabsBinding
      public final void setTabsInfo(RoomInfoFragment TabsInfo) {
         this.mTabsInfo = TabsInfo;
         synchronized (this) {
            this.mDirtyFlags |= 4;
         }
         // Property id 4 is also the id that setVariable accepts.
         notifyPropertyChanged(4);
         super.requestRebind();
      }

      @Override // androidx.databinding.ViewDataBinding
      public final boolean setVariable(int variableId, Object variable) {
         // Any other id returns false. For id 4, a value that is not a RoomInfoFragment fails the
         // cast with ClassCastException.
         if (4 != variableId) {
            return false;
         }
         setTabsInfo((RoomInfoFragment) variable);
         return true;
      }

      @Override // androidx.databinding.ViewDataBinding
      public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
         // The owner is forwarded to both children so that their observers share this lifecycle.
         super.setLifecycleOwner(lifecycleOwner);
         this.footerBinding.setLifecycleOwner(lifecycleOwner);
         this.headerBinding.setLifecycleOwner(lifecycleOwner);
      }
   }
