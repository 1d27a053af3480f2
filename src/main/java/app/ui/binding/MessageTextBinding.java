/*
 * Concrete data binding for a ConstraintLayout row that shows a TextItem's title and passes the
 * same item to an included child binding. mapBindings fills four slots, using the tables from the
 * static block. Slot 1 is the title TextView, slot 2 the included ItemBinding3 and slot 3 a view
 * found by id. setVariable with id 10 stores the item in viewE and sets bit 2. onFieldChange sets
 * bit 1 when the child changes as a whole, and invalidateAll sets bit 4. executeBindings rebinds
 * the title and the child's item only when bit 2 or bit 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import arithmetic.RotationHelper;
import app.ui8.TextItem;

public final class MessageTextBinding extends ItemBaseBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      char[] chars = "gzvtcevakpenwfgakvgoagcuvgtagiiakphqa334:29743:".toCharArray();

      // Each printable ASCII character is shifted within the 94-character range.
      for (int index = 0, length = chars.length; index < length; ++index) {
         int current = chars[index];
         char shiftedChar;
         if (current <= 127 && current >= 33) {
            // A negative result gets 94 added before the 33 offset is restored.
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

      // Four slots: 0 is the ConstraintLayout root, 1 the title TextView, 2 the included child, 3
      // the view found by id.
      includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      // The include in slot 2 is matched by the built tag and inflated from R.layout.mjk.
      includedLayouts.setIncludes(0, new String[]{new String(chars)}, new int[]{2}, new int[]{R.layout.mjk});
      viewIdMap = new SparseIntArray();
      // R.id.ixm fills slot 3, which the base class receives as a plain View.
      viewIdMap.put(R.id.ixm, 3);
   }

   public MessageTextBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIdMap));
   }

   private MessageTextBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (View) bindings[3], (ItemBinding3) bindings[2], (TextView) bindings[1]);
      ViewDataBinding item = (ItemBinding3) this.viewB;
      if (item != null) {
         setContainedBinding(item);
      }

      ((TextView) this.viewC).setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // invalidateAll sets bit 4, so the first rebind pushes the item, still null at that point,
      // to the title and to the child.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are copied and cleared under the lock, so changes arriving during the rebind
         // are kept for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TextItem item = (TextItem) this.viewE;
      // Mask 6 means the item was set (bit 2) or everything was invalidated (bit 4). For example,
      // with flags 1 (the child alone changed), 1 & 6 is 0, so the title is left alone but the
      // child still rebinds below.
      long changed = flags & 6L;
      String title = null;
      if (changed != 0L && item != null) {
         // If the item is null, title stays null and the TextView receives null text.
         title = item.getTitle();
      }

      if (changed != 0L) {
         ((ItemBinding3) this.viewB).setItem(item);
         TextViewBindingAdapter.setText((TextView) this.viewC, title);
      }

      // The child runs its own pending bindings on every pass, whatever bits were set here.
      executeBindingsOn(((ItemBinding3) this.viewB));
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      ItemBinding3 item = (ItemBinding3) value;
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
      if (((ItemBinding3) this.viewB).hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      ((ItemBinding3) this.viewB).invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (10 == variableId) {
         // The item is stored without updateRegistration, so only a new setVariable call, not a
         // change inside the TextItem, triggers a rebind; a value of another type throws
         // ClassCastException.
         this.viewE = (TextItem) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(10);
         this.requestRebind();
         handled = true;
      } else {
         // Every other variable id is refused and leaves the state unchanged.
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      ((ItemBinding3) this.viewB).setLifecycleOwner(owner);
   }
}
