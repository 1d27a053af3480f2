/*
 * Data binding for a ConstraintLayout label that binds no variables and observes no fields. It
 * maps the root and one view by id into two slots, tags the root, and keeps a single dirty bit.
 * invalidateAll sets that bit and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextLabelBinding3 extends BaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // R.id.kx2 fills slot 1, which the constructor casts to TextView without keeping it.
      viewIdMap.put(R.id.kx2, 1);
   }

   public TextLabelBinding3(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
   }

   private TextLabelBinding3(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view);
      TextView labelText = (TextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // No fields are observed, so every change notification is ignored.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any variable id is reported as accepted although nothing is stored.
      return true;
   }
}
