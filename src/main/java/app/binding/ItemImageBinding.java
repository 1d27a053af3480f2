/*
 * Binds the country image of a square item's owner into a single root ImageView. setItem marks the
 * binding dirty and requests a rebind. executeBindings then walks from the item to its live moment
 * data, the moment's user and that user's country, and subscribes to the live data and the moment
 * so later changes raise dirty bits through onFieldChange. When no country image is found the view
 * is hidden; otherwise it is shown and loaded with Glide. dirtyFlags is shared between the
 * setters, the change callbacks and executeBindings, and every read or write of it here holds the
 * object's lock.
 */
package app.binding;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.App;
import app.livedata.ObservableLiveData;
import text.TextUtil;
import app.dialog.callback.ViewUtils;

import com.bumptech.glide.Glide;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.data.model.user.Country;
import com.meldedor.videocall.data.model.user.UserInfo;
import com.meldedor.videocall.square.view.SquareItemView;

public final class ItemImageBinding extends SquareThumbBinding {
  /**
   * Bit set of pending changes: 0x1 live data replaced, 0x2 moment changed, 0x4 item set, 0x8 full
   * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with 8.
   */
  public long dirtyFlags = -1;
  public ItemImageBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    super(bindingComponent, root, ((ImageView) root));
    // Clears the view's plain tag; the binding itself is stored under the keyed tag on the next
    // line so it can be found from the view.
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-invalidation bit,
        // which still falls inside the 0xf mask used by executeBindings.
        dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so changes reported during the bind set
        // fresh bits and cause another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final SquareItemView item = this.item;
    // Any of the four bits triggers the whole re-read. For example, after setItem dirtyFlags is
    // 0x4, changed is 4, and the chain below runs.
    final long changed = dirtyFlags & 0xfL;
    String image0 = null;
    if (changed != 0) {
        final ObservableLiveData<MomentData> itemLive0 = item != null ? item.getItemLive() : null;
        // Registration is redone on each pass so the listener follows whichever live data the
        // current item exposes; local id 0 routes its changes to onChangeItemLive.
        updateLiveDataRegistration(0, itemLive0);
        final MomentData data0 = itemLive0 != null ? itemLive0.getValue() : null;
        updateRegistration(1, data0);
        final UserInfo owner0 = data0 != null ? data0.getUserInfo() : null;
        final Country country0 = owner0 != null ? owner0.getCountry() : null;
        if (country0 != null) {
            image0 = country0.getImage();
        }
    }
    if (changed != 0) {
        final ImageView imageView = this.imageView;
        // A missing item, moment, user or country leaves image0 null and hides the view, as does a
        // blank image.
        if (image0 == null || TextUtil.isBlank(image0)) {
            ViewUtils.hide(imageView);
        } else {
            ViewUtils.show(imageView);
            final Application application = App.instance;
            // Loads through the application context, so the request is not tied to an activity's
            // lifecycle.
            Glide.with(application).load(image0).into(imageView);
        }
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        {
            return onChangeItemLive((ObservableLiveData<MomentData>) object, fieldId);
        }
        case 1 :
        {
            final MomentData data = (MomentData) object;
            return onChangeData(fieldId);
        }
        default:
            return false;
    }
  }
  /**
   * Only field id 0 marks the live data dirty; other field ids are ignored and report no change.
   */
  private boolean onChangeItemLive(ObservableLiveData<MomentData> ItemLive, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeData(int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the id of the item variable; any other id is rejected with false.
    if (19 == variableId) {
      setItem((SquareItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable final SquareItemView item) {
    this.item = item;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Observers of property 19 are notified before the rebind that consumes the 0x4 bit is
    // scheduled.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
