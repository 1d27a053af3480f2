package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds a layout consisting of one title text view, with no variables or observed fields. It
 * clears the view's tag, attaches itself to the root and invalidates. Its single dirty bit only
 * records that a pass is still outstanding.
 */
public final class TitleOnlyBinding extends TextBaseBinding6 {
   public long mDirtyFlags = -1L;

   public TitleOnlyBinding(View root, DataBindingComponent component) {
      // The single mapped slot, 0, is the title text view.
      super(component, root, (TextView)ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
      this.textView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No expressions are bound, so executing only clears the flag.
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
      // Bit 1 makes hasPendingBindings report true until the scheduled pass clears it.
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
      // Any variable id is reported as handled and nothing is kept.
      return true;
   }
}
