package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextLabelBinding3 extends BaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Puts the label view at bindings index 1, which the private constructor casts to TextView.
      viewIdMap.put(R.id.kx2, 1);
   }

   public TextLabelBinding3(View view, G component) {
      this(view, component, ViewDataBinding.bf(component, view, 2, null, viewIdMap));
   }

   private TextLabelBinding3(View view, G component, Object[] bindings) {
      super(component, view);
      TextView labelText = (TextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.iv0, this);
      this.ag();
   }

   /**
    * No variables are bound, so a pass only clears the flags.
    */
   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean aI(int localFieldId, int fieldId, Object value) {
      return false;
   }

   @Override
   public final boolean aN() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void ag() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.bH();
   }

   /**
    * Every variable id is reported as handled, though none is stored.
    */
   @Override
   public final boolean b9(int variableId, Object value) {
      return true;
   }
}
