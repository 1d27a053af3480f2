/*
 * Concrete data binding for a FrameLayout root that includes one child layout and has one
 * ImageView found by id. The static block builds the include tag and fills the two tables that
 * mapBindings uses to put views into a three-slot array. The constructor passes slots 1 and 2 to
 * the base class, registers the child and tags the root. Bit 1 of dirtyFlags marks a change
 * reported on the child and bit 2 a full invalidation. executeBindings clears the flags and
 * forwards to the child, because this class binds no variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import arithmetic.RotationHelper;

public final class ItemFrameBinding extends BagHeaderBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   /**
    * Replaced with 2 by invalidateAll before the constructor returns; every read and write is made
    * under synchronized(this).
    */
   public long dirtyFlags = -1L;

   static {
      char[] chars = "gzvtcevakpenwfgakvgoaouiawugtakphqacndwoa69883;:93".toCharArray();

      // Each printable ASCII character is shifted within the 94-character range.
      for (int index = 0, length = chars.length; index < length; ++index) {
         int current = chars[index];
         char shiftedChar;
         if (current <= 127 && current >= 33) {
            // A negative result is lifted by 94 and then offset by 33, which puts a shifted
            // character back in the printable range.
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

      // Three slots: 0 is the FrameLayout root, 1 the included layout, 2 the view found by id.
      includedLayouts = new ViewDataBinding.IncludedLayouts(3);
      // Includes that sit directly in slot 0 go to slot 1, are matched by the built tag and are
      // inflated from R.layout.mnd.
      includedLayouts.setIncludes(0, new String[]{new String(chars)}, new int[]{1}, new int[]{R.layout.mnd});
      viewIdMap = new SparseIntArray();
      // R.id.jdw is placed in slot 2, which the constructor casts to ImageView.
      viewIdMap.put(R.id.jdw, 2);
   }

   public ItemFrameBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
   }

   private ItemFrameBinding(View view, DataBindingComponent component, Object[] bindings) {
      // If the inflated layout does not match these slots, the casts throw ClassCastException.
      super(component, view, (ImageView) bindings[2], (ItemBinding) bindings[1]);
      ViewDataBinding content = this.contentBinding;
      if (content != null) {
         // Registering the child lets this binding pass rebinds and the lifecycle owner down to
         // it.
         setContainedBinding(content);
      }

      ((FrameLayout) bindings[0]).setTag(null);
      // The binding is stored on the view under R.id.dataBinding, so it can be found again from
      // that view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Only the flags are reset here; the child binding does all the actual view updates.
         this.dirtyFlags = 0L;
      }
      executeBindingsOn(this.contentBinding);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // Only local field 0, the child binding, is watched, and only a whole-object change (fieldId
      // 0) sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      ItemBinding item = (ItemBinding) value;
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
      // Pending work on the child also counts as pending work for this binding.
      if (this.contentBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The child is marked dirty before the rebind is requested, so both are refreshed in the
      // same pass.
      this.contentBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.contentBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as accepted, although nothing is stored.
      return true;
   }
}
