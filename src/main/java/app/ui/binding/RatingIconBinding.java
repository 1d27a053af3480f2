/*
 * Data binding for a FrameLayout that holds one ImageView, whose image switches between two mipmap
 * resources according to a RatingInfo's selection state. The RatingInfo is set through variable id
 * 10 and observed through local field 0. A RatingInfoBinder is set through variable id 1 via
 * setPresenter. Both are kept in fields inherited from BackgroundItemBinding. dirtyFlags uses bit
 * 1 for a new or wholly changed info, bit 2 for the presenter, bit 4 for a change to property 27
 * of the info and bit 8 for a full invalidation. Any of these bits makes executeBindings recompute
 * the icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.RatingInfo;
import app.chat.list.RatingInfoBinder;
import app.ui.binding3.DisplayBindings;

public final class RatingIconBinding extends BackgroundItemBinding {
   public long dirtyFlags = -1L;
   public final ImageView ratingIcon;

   public RatingIconBinding(View view, DataBindingComponent component) {
      // Two slots with no include or id tables: 0 is the FrameLayout root and 1 the ImageView.
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
   }

   private RatingIconBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(view, component);
      ((FrameLayout) bindings[0]).setTag(null);
      this.ratingIcon = (ImageView) bindings[1];
      this.ratingIcon.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RatingInfo info = (RatingInfo) this.secondView;
      RatingInfoBinder binder = (RatingInfoBinder) this.firstView;
      // Mask 15 covers all four dirty bits, so any pending change recomputes the icon.
      long changed = flags & 15L;
      int iconRes = 0;
      if (changed != 0L) {
         boolean selected;
         if (info != null) {
            // A null info counts as not selected.
            selected = info.isSelect();
         } else {
            selected = false;
         }

         // The icon is picked only when a presenter is set. For example, with isSelect() true and
         // a presenter present, iconRes becomes R.mipmap.oe5. With no presenter it stays 0
         // whatever the selection is.
         if (binder != null) {
            if (selected) {
               iconRes = R.mipmap.oe5;
            } else {
               iconRes = R.mipmap.oe0;
            }
         }
      }

      if (changed != 0L) {
         DisplayBindings.setImageResourceId(this.ratingIcon, iconRes);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }
      RatingInfo info = (RatingInfo) value;
      // fieldId 0 means the whole RatingInfo changed; 27 is the only single property watched, and
      // it maps to bit 4.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         if (fieldId != 27) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
      }
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // There are no child bindings, so only this binding's own flags decide.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (10 == variableId) {
         RatingInfo info = (RatingInfo) value;
         // The new info is registered as local field 0, so its property changes reach
         // onFieldChange; the previous info is no longer observed.
         this.updateRegistration(0, info);
         this.secondView = info;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(10);
         this.requestRebind();
      } else {
         if (1 != variableId) {
            // Every id other than 10 and 1 is refused.
            return false;
         }
         this.setPresenter((RatingInfoBinder) value);
      }
      return true;
   }

   /**
    * Stores the binder that acts as the gate for choosing an icon. It sets bit 2, notifies
    * property 1 and schedules a rebind.
    */
   public final void setPresenter(RatingInfoBinder presenter) {
      this.firstView = presenter;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }
}
