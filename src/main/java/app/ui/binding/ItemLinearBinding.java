/*
 * Concrete data binding for a LinearLayout root that includes a header row and has one TextView
 * found by id. The static block builds the include tag and fills the tables that mapBindings uses
 * to fill three slots. The constructor hands slots 1 and 2 to RowBaseBinding, registers the header
 * as a child and tags the root. dirtyFlags uses bit 1 for a change reported on the header and bit
 * 2 for a full invalidation. Rebinding only clears the flags and then runs the header's own
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import arithmetic.RotationHelper;

public final class ItemLinearBinding extends RowBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   /**
    * Set to 2 by invalidateAll at the end of the constructor; every access is guarded by
    * synchronized(this).
    */
   public long dirtyFlags = -1L;

   static {
      char[] chars = "gzvtcevakpenwfgakvgoaockpvckpakpvkoce{aikhva3934;9377".toCharArray();

      // Each printable ASCII character is shifted within the 94-character range.
      for (int index = 0, length = chars.length; index < length; ++index) {
         int current = chars[index];
         char shiftedChar;
         if (current <= 127 && current >= 33) {
            // A negative result is wrapped by adding 94, and 33 is added back afterwards so the
            // character stays printable.
            int shifted = RotationHelper.sumMod(current, -33, 2, 94);
            if (shifted < 0) {
               shifted += 94;
            }

            shiftedChar = (char) (shifted + 33);
         } else {
            shiftedChar = (char) current;
         }

         chars[index] = shiftedChar;
      }

      // Slot 0 is the LinearLayout root, 1 the included header, 2 the view found by id.
      includedLayouts = new ViewDataBinding.IncludedLayouts(3);
      // The header include, matched by the built tag, is inflated from R.layout.mer into slot 1.
      includedLayouts.setIncludes(0, new String[]{new String(chars)}, new int[]{1}, new int[]{R.layout.mer});
      viewIdMap = new SparseIntArray();
      // R.id.kn5 is placed in slot 2 and cast to TextView below.
      viewIdMap.put(R.id.kn5, 2);
   }

   public ItemLinearBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
   }

   private ItemLinearBinding(View view, DataBindingComponent component, Object[] bindings) {
      // RowBaseBinding reads the header's icon views, so a missing header in slot 1 fails with
      // NullPointerException here.
      super(component, view, (HeaderRowBinding2) bindings[1], (TextView) bindings[2]);
      ViewDataBinding header = this.headerBinding;
      if (header != null) {
         // Once registered, the header receives the lifecycle owner and the rebinds of this
         // binding.
         setContainedBinding(header);
      }

      ((LinearLayout) bindings[0]).setTag(null);
      // Stores this binding on the view so it can be looked up from the view later.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // No variable of this class feeds a view, so the header's bindings are the only work done
      // here.
      executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // Local field 0 is the header; only its whole-object notification, fieldId 0, sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      HeaderRowBinding2 header = (HeaderRowBinding2) value;
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The header being dirty keeps this binding pending as well.
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The header is invalidated too, so the scheduled rebind refreshes it along with this
      // binding.
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any variable id is accepted and ignored.
      return true;
   }
}
