/*
 * Binds a campaign panel layout: it maps ten view slots, links four included child bindings and
 * binds no data of its own. Its flags only record that a child changed or that a full refresh was
 * requested. executeBindings clears them and runs the four children. The lifecycle owner,
 * invalidation and pending checks are all forwarded to the header, footer, body and action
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

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class CampaignPanelBinding extends BaseListBinding {
   /**
    * Ten slots: 0 is the root constraint layout, 1 to 4 are the includes, and 5 to 9 are the views
    * that carry only an id.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   /**
    * Views that have an id but no binding expression, keyed by id with their slot as the value.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit meanings: 1 bottom include, 2 top bar, 4 item include, 8 panel include, 16 full refresh;
    * it stays at all bits set until the constructor's invalidateAll writes 16.
    */
   public long mDirtyFlags = -1L;

   static {
      // The four include tags come from StringTable.decodeText; their order must line up with the
      // slots and layout ids on the next line.
      String[] layouts = new String[]{StringTable.decodeText("gzvtcevakpenwfgafkcnqiaxkraectfatgyctfa73;29:636"), StringTable.decodeText("gzvtcevakpenwfgafkcnqiaxkraectfatgyctfa54::;897"), StringTable.decodeText("gzvtcevakpenwfgafkcnqiaxkraectfatgyctfa397873723"), StringTable.decodeText("gzvtcevakpenwfgafkcnqiaxkraectfatgyctfa42;79:956:")};
      // Includes under root slot 0 fill slots 1 to 4, paired index by index with the four layout
      // resources.
      sIncludes.setIncludes(0, layouts, new int[]{1, 2, 3, 4}, new int[]{R.layout.m4x, R.layout.m4w, R.layout.m4m, R.layout.m4v});
      sViewsWithIds.put(R.id.d06, 5);
      sViewsWithIds.put(R.id.kkk, 6);
      sViewsWithIds.put(R.id.j67, 7);
      sViewsWithIds.put(R.id.kk8, 8);
      sViewsWithIds.put(R.id.jdh, 9);
   }

   public CampaignPanelBinding(View root, DataBindingComponent component) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
   }

   // Receives the views collected once by mapBindings.
   private CampaignPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot order passed to the base: 1 top bar, 9 image, 2 panel, 3 item, 8 and 6 text views, 4
      // bottom, 5 plain view.
      super(component, root, (TopBarBinding)bindings[1], (ImageView)bindings[9], (PanelBinding2)bindings[2], (ItemBinding)bindings[3], (TextView)bindings[8], (TextView)bindings[6], (BottomBinding)bindings[4], (View)bindings[5]);
      FrameLayout container = (FrameLayout)bindings[7];
      // Each include is registered as contained only when present, so an absent include is
      // skipped.
      if (this.header != null) {
         setContainedBinding(this.header);
      }

      if (this.footer != null) {
         setContainedBinding(this.footer);
      }

      if (this.body != null) {
         setContainedBinding(this.body);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (this.actionBinding != null) {
         setContainedBinding(this.actionBinding);
      }

      // The root tag lets the root view be resolved back to this binding.
      root.setTag(R.id.dataBinding, this);
      // Writes bit 16 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound here, so a pass only clears the flags and then applies each child's own
      // pending bindings.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.header);
      executeBindingsOn(this.footer);
      executeBindingsOn(this.body);
      executeBindingsOn(this.actionBinding);
   }

   /**
    * Slot 0 (bottom) sets bit 1, slot 1 (top bar) bit 2, slot 2 (item) bit 4 and slot 3 (panel)
    * bit 8; only field id 0 is recorded.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0: {
         BottomBinding bottom = (BottomBinding)object;
         boolean changed = false;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
      case 1: {
         TopBarBinding topBar = (TopBarBinding)object;
         return this.onHeaderChanged(fieldId);
      }
      case 2: {
         ItemBinding item = (ItemBinding)object;
         return this.onBodyChanged(fieldId);
      }
      case 3: {
         PanelBinding2 panel = (PanelBinding2)object;
         return this.onFooterChanged(fieldId);
      }
      default:
         return false;
      }
   }

   /**
    * Checks its own flags first and then each of the four children, which must be non-null; the
    * first pending one returns true.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.header.hasPendingBindings()) {
         return true;
      }

      if (this.footer.hasPendingBindings()) {
         return true;
      }

      if (this.body.hasPendingBindings()) {
         return true;
      }

      if (this.actionBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Overwrites the flags with 16, then invalidates all four children before scheduling one
    * rebind.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.header.invalidateAll();
      this.footer.invalidateAll();
      this.body.invalidateAll();
      this.actionBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * A panel include change sets bit 8.
    */
   public final boolean onFooterChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * A top bar change sets bit 2.
    */
   public final boolean onHeaderChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Forwarding the owner keeps all four children on the same lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.header.setLifecycleOwner(owner);
      this.footer.setLifecycleOwner(owner);
      this.body.setLifecycleOwner(owner);
      this.actionBinding.setLifecycleOwner(owner);
   }

   /**
    * An item include change sets bit 4.
    */
   public final boolean onBodyChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Reports every variable id as handled and stores nothing.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
