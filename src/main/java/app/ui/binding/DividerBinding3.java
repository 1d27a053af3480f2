/*
 * Binds a linear layout that holds three divider views and has no variables or observed fields.
 * Mapping fills four slots, with the container at 0 and the dividers at 1 to 3. The flags only
 * mark that a first or forced pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class DividerBinding3 extends ThreeDividerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // These views are found by id, not by tag; the slots 1, 2 and 3 become the top, middle and
      // bottom dividers.
      sViewsWithIds.put(R.id.j9h, 1);
      sViewsWithIds.put(R.id.j9a, 2);
      sViewsWithIds.put(R.id.j9j, 3);
   }

   public DividerBinding3(View root, DataBindingComponent component) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   // Receives the views collected once by mapBindings.
   private DividerBinding3(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (View)bindings[1], (View)bindings[2], (View)bindings[3], (LinearLayout)bindings[0]);
      this.containerLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // With nothing bound, a pass only clears the bit set by invalidateAll.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * There are no observed fields, so every change reports false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Every variable id is reported as handled; nothing is stored.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
