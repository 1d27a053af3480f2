/*
 * Binds a layout whose root is a ScrollView and that exposes no fields, variables or observed
 * data. Construction clears the scroll view's tag, stores this binding on the root view and
 * requests a first pass. Its one dirty bit only tells hasPendingBindings whether that pass has
 * run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ScrollBinding extends EmptyBaseBinding2 {
   public long mDirtyFlags = -1L;

   public ScrollBinding(View root, DataBindingComponent component) {
      // One slot is mapped, with no includes and no id table.
      this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
   }

   // Receives the views collected once by mapBindings.
   private ScrollBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(root, component);
      ((ScrollView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // With no bound expressions, a pass only clears the flag.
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
      // Bit 1 marks a pass as due until executeBindings clears it.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled without being stored.
      return true;
   }
}
