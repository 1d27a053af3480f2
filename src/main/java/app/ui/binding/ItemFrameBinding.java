package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import com.meldedor.videocall.R;
import arithmetic.RotationHelper;

public final class ItemFrameBinding extends BagHeaderBinding {
   public static final ViewDataBinding.z includedLayouts;
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The tag is rewritten in place before use. Characters 33 to 127 go through sumMod and
      // anything else is copied unchanged.
      char[] chars = "gzvtcevakpenwfgakvgoaouiawugtakphqacndwoa69883;:93".toCharArray();

      // Each printable ASCII character is shifted within the 94-character range.
      for (int index = 0, length = chars.length; index < length; ++index) {
         int current = chars[index];
         char shiftedChar;
         if (current <= 127 && current >= 33) {
            int shifted = RotationHelper.sumMod(current, -33, 2, 94);
            // A negative remainder is wrapped into 0 to 93, so the output stays between 33 and
            // 126. For example -1 becomes 93, which gives character 126.
            if (shifted < 0) {
               shifted += 94;
            }

            shiftedChar = (char) (shifted + 33);
         } else {
            shiftedChar = (char) current;
         }

         chars[index] = shiftedChar;
      }

      // Three slots: 0 is the root frame, 1 the included layout and 2 the image mapped through
      // viewIdMap.
      includedLayouts = new ViewDataBinding.z(3);
      includedLayouts.i(0, new int[]{1}, new int[]{R.layout.mnd}, new String[]{new String(chars)});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.jdw, 2);
   }

   public ItemFrameBinding(View view, G component) {
      this(view, component, ViewDataBinding.bf(component, view, 3, includedLayouts, viewIdMap));
   }

   private ItemFrameBinding(View view, G component, Object[] bindings) {
      super(component, view, (ImageView) bindings[2], (ItemBinding) bindings[1]);
      ViewDataBinding content = this.contentBinding;
      // a8 is set on the included binding only when it exists.
      if (content != null) {
         content.a8 = this;
      }

      ((FrameLayout) bindings[0]).setTag(null);
      view.setTag(R.id.iv0, this);
      this.ag();
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // This binding sets no values itself. Each pass clears its flags and then calls al on the
      // included binding.
      this.contentBinding.al();
   }

   @Override
   public final boolean aI(int localFieldId, int fieldId, Object value) {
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
   public final boolean aN() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included binding also counts as pending here.
      if (this.contentBinding.aN()) {
         return true;
      }
      return false;
   }

   @Override
   public final void ag() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The included binding is reset too, before bH is called on this one.
      this.contentBinding.ag();
      this.bH();
   }

   @Override
   public final void ba(b9_2 owner) {
      super.ba(owner);
      // The same owner is forwarded to the included binding.
      this.contentBinding.ba(owner);
   }

   @Override
   public final boolean b9(int variableId, Object value) {
      return true;
   }
}
