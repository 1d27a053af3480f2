package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import com.meldedor.videocall.R;
import arithmetic.RotationHelper;

public final class ItemLinearBinding extends RowBaseBinding {
   public static final ViewDataBinding.z includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The tag is shifted character by character before use. Characters outside 33 to 127 are
      // kept as they are.
      char[] chars = "gzvtcevakpenwfgakvgoaockpvckpakpvkoce{aikhva3934;9377".toCharArray();

      // Each printable ASCII character is shifted within the 94-character range.
      for (int index = 0, length = chars.length; index < length; ++index) {
         int current = chars[index];
         char shiftedChar;
         if (current <= 127 && current >= 33) {
            int shifted = RotationHelper.sumMod(current, -33, 2, 94);
            // This wraps a negative sumMod result back into 0 to 93. For example -2 becomes 92,
            // which gives character 125.
            if (shifted < 0) {
               shifted += 94;
            }

            shiftedChar = (char) (shifted + 33);
         } else {
            shiftedChar = (char) current;
         }

         chars[index] = shiftedChar;
      }

      // Three slots: 0 is the root LinearLayout, 1 the included header row and 2 the TextView from
      // viewIdMap.
      includedLayouts = new ViewDataBinding.z(3);
      includedLayouts.i(0, new int[]{1}, new int[]{R.layout.mer}, new String[]{new String(chars)});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.kn5, 2);
   }

   public ItemLinearBinding(View view, G component) {
      this(view, component, ViewDataBinding.bf(component, view, 3, includedLayouts, viewIdMap));
   }

   private ItemLinearBinding(View view, G component, Object[] bindings) {
      // Index 1 is passed as the header and index 2 as the title, matching the base constructor's
      // order.
      super(component, view, (HeaderRowBinding2) bindings[1], (TextView) bindings[2]);
      ViewDataBinding header = this.headerBinding;
      // a8 is assigned only when the included header binding was created.
      if (header != null) {
         header.a8 = this;
      }

      ((LinearLayout) bindings[0]).setTag(null);
      view.setTag(R.id.iv0, this);
      this.ag();
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Each pass only clears the flags and hands on to the header binding's al.
      this.headerBinding.al();
   }

   @Override
   public final boolean aI(int localFieldId, int fieldId, Object value) {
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
   public final boolean aN() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // A dirty header binding keeps this one reported as dirty.
      if (this.headerBinding.aN()) {
         return true;
      }
      return false;
   }

   @Override
   public final void ag() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The header is reset along with this binding, so both get a full first pass.
      this.headerBinding.ag();
      this.bH();
   }

   @Override
   public final void ba(b9_2 owner) {
      super.ba(owner);
      this.headerBinding.ba(owner);
   }

   @Override
   public final boolean b9(int variableId, Object value) {
      return true;
   }
}
