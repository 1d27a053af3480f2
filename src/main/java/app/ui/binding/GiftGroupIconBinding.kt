/*
 * Binds a gift's group icon image. The gift is observed as local field 0, while the card info is a
 * plain variable, and each one sets its own dirty bit. executeBindings reads the gift's group icon
 * JSON, sizes and shows the image view or hides it, then loads the chosen URL with no placeholder.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import app.live.model.CardInfo
import app.telemetry3.UiUtils
import app.ui.binding3.DisplayBindings
import app.dialog.callback.ViewUtils

class GiftGroupIconBinding(view: View, bindingComponent: DataBindingComponent?) : GiftBagBinding(
  bindingComponent, view,
  GiftBagBinding.rootView(bindingComponent, view)) {
  /**
   * Bit 1 is the gift, 2 the card and 4 a full invalidation; all bits are set until init.
   */
  var mDirtyFlags: Long = -1

  init {
    imageView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var handled = true
    if (10 == variableId) {
      setGiftInfo(variable as GiftInfo?)
    } else if (1 == variableId) {
      setCardInfo(variable as CardInfo?)
    } else {
      handled = false
    }
    return handled
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var handled = false
    if (localFieldId != 0) {
      return false
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
        handled = true
      }
    }
    return handled
  }

  override fun setCardInfo(cardInfo: CardInfo?) {
    // Card info is not registered for changes, so only replacing it through this setter triggers a
    // rebind.
    this.mCardInfo = cardInfo
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }

  public override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val giftInfo = mGiftInfo
    val cardInfo = mCardInfo
    // Mask 7 takes every bit; with a null gift or card, the view is neither shown nor hidden and a
    // null URL is loaded.
    val bindDirtyFlags = dirtyFlags and 7L
    var imageUrl: String?
    if (bindDirtyFlags != 0L && cardInfo != null && giftInfo != null) {
      val imageView = this.imageView
      val giftGroupIcon = giftInfo.giftGroupIcon
      // A blank or missing group icon hides the view without reading the JSON.
      if (giftGroupIcon == null || giftGroupIcon.isBlank()) {
        ViewUtils.hide(imageView)
        imageUrl = null
      } else {
        // The group icon URL is looked up by the card type.
        val groupIconObj: JsonObject? = giftInfo.getGroupIconObj()
        val element: JsonElement? = groupIconObj?.get(cardInfo.type)
        imageUrl = element?.asString
        if (!(imageUrl == null || imageUrl.isBlank())) {
          // Example: requiredLevel 2 with type "bag" or "wealth" gives a 26 by 10 dp view; level 0
          // or any other type gives 13 by 13 dp.
          if (giftInfo.requiredLevel > 0
              && (cardInfo.type == "wealth" || cardInfo.type == "bag")) {
            ViewUtils.setViewSize(imageView, UiUtils.dpToPxFloat(26).toInt(),
                UiUtils.dpToPxFloat(10).toInt())
          } else {
            ViewUtils.setViewSize(imageView, UiUtils.dpToPxFloat(13).toInt(),
                UiUtils.dpToPxFloat(13).toInt())
          }
          ViewUtils.show(imageView)
        } else {
          // A type with no entry, or a blank URL, also hides the view.
          ViewUtils.hide(imageView)
          imageUrl = null
        }
      }
    } else {
      imageUrl = null
    }
    if (bindDirtyFlags != 0L) {
      // Runs even when the view was just hidden, loading a null URL.
      DisplayBindings.loadImageWithPlaceholder(imageView, imageUrl, null)
    }
  }

  override fun setGiftInfo(giftInfo: GiftInfo?) {
    updateRegistration(0, giftInfo)
    this.mGiftInfo = giftInfo
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(10)
    requestRebind()
  }
}
